/*
 * Success callback for one page of person messages. It captures the requested page index, size and
 * adapter when the request is built, so each response goes to the page slot it was requested for,
 * whatever order responses arrive in.
 */
package com.daltanex.xunyee.view;

import com.daltanex.xunyee.networkv2.data.DataPage;
import com.daltanex.xunyee.networkv2.data.PersonMessage;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import paging.PageListAdapter;

public final class StarMessageActivity$PersonMessagePageCallback extends Lambda implements Function1 {
    public final int pageIndex;
    public final int pageSize;
    public final PageListAdapter<PersonMessage> pageListAdapter;
    public StarMessageActivity$PersonMessagePageCallback(int pageIndex, int pageSize, PageListAdapter<PersonMessage> pageListAdapter) {
        super(1);
        this.pageListAdapter = pageListAdapter;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
    @Override
    public final Object invoke(Object o) {
        DataPage page = (DataPage)o;
        // Throws NullPointerException if the delivered page is null.
        Intrinsics.checkNotNullParameter(page, "it");
        // The records go to the adapter unchanged, together with the captured index and size.
        this.pageListAdapter.addPage(this.pageIndex, this.pageSize, page.getRecords());
        return Unit.INSTANCE;
    }
}
