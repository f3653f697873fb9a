/*
 * Success callback for one page of a user's blog posts. It captures page index, size and adapter
 * at request time and passes the page's records to addPage under that index. A null page throws at
 * the parameter check.
 */
package com.daltanex.xunyee.view;

import com.daltanex.xunyee.networkv2.data.BlogPage;
import com.daltanex.xunyee.networkv2.data.DataPage;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import paging.PageListAdapter;

public final class UserPageActivity$BlogPageCallback extends Lambda implements Function1 {
    public final int pageIndex;
    public final int pageSize;
    public final PageListAdapter<BlogPage> pageListAdapter;
    public UserPageActivity$BlogPageCallback(int pageIndex, int pageSize, PageListAdapter<BlogPage> pageListAdapter) {
        super(1);
        this.pageListAdapter = pageListAdapter;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
    @Override
    public final Object invoke(Object o) {
        DataPage page = (DataPage)o;
        Intrinsics.checkNotNullParameter(page, "it");
        // Records come from a DataPage, while the adapter is typed for BlogPage items.
        this.pageListAdapter.addPage(this.pageIndex, this.pageSize, page.getRecords());
        return Unit.INSTANCE;
    }
}
