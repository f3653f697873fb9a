/*
 * Receives a loaded DataPage from a request and hands its records to a PageListAdapter. The
 * records are tagged with the page number and page size captured when the callback was built, so
 * each result lands in the page that was asked for.
 */
package com.daltanex.xunyee.view;

import com.daltanex.xunyee.networkv2.data.BlogPage;
import com.daltanex.xunyee.networkv2.data.DataPage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import paging.PageListAdapter;

public final class BlogPageCallback extends Lambda implements Function1 {
    public final PageListAdapter<BlogPage> $pageListAdapter;
    public final int $pageTemp;
    public final int $pageSize;

    public BlogPageCallback(int pageTemp, int pageSize, PageListAdapter pageListAdapter) {
        super(1);
        this.$pageListAdapter = pageListAdapter;
        this.$pageTemp = pageTemp;
        this.$pageSize = pageSize;
    }

    @Override
    public final Object invoke(Object obj) {
        DataPage dataPage = (DataPage) obj;
        // Throws if the request delivers null; otherwise the records list is passed on as is,
        // whether empty or not.
        Intrinsics.checkNotNullParameter(dataPage, "it");
        List records = dataPage.getRecords();
        this.$pageListAdapter.setPageData(this.$pageTemp, this.$pageSize, records);
        return Unit.INSTANCE;
    }
}
