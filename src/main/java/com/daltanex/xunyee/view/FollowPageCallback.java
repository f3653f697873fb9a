/*
 * Ties one page request to its response. When invoked with a DataPage, it forwards the records to
 * the paging adapter under the page and size captured at construction, so the result is filed
 * against the request that produced it even if responses come back in another order.
 */
package com.daltanex.xunyee.view;

import com.daltanex.xunyee.data.ResFollowPage;
import com.daltanex.xunyee.networkv2.data.DataPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import paging.PageListAdapter;

public final class FollowPageCallback extends Lambda implements Function1 {
    public final int page;
    public final int pageSize;
    public final PageListAdapter<ResFollowPage> pageListAdapter;

    public FollowPageCallback(int page, int pageSize, PageListAdapter<ResFollowPage> pageListAdapter) {
        super(1);
        this.pageListAdapter = pageListAdapter;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public final Object invoke(Object obj) {
        DataPage dataPage = (DataPage) obj;
        // Throws on a null response, so onPageLoaded is never reached with one.
        Intrinsics.checkNotNullParameter(dataPage, "it");
        this.pageListAdapter.onPageLoaded(this.page, this.pageSize, dataPage.getRecords());
        return Unit.INSTANCE;
    }
}
