/*
 * A RecyclerView that stores a page loader, which callers set and read through the IPageData
 * accessors. The PageDataLoader interface asks for one page of a given size and delivers the
 * result through a PageCallback.
 */
package com.daltanex.xunyee.pagination;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

import paging.PageAdapter;
import paging.PageCallback;

public final class PageRecyclerView extends RecyclerView {

    public PageDataLoader<?> pageData;

    public PageRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ka.g_2.f(context, "context");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Overscroll mode 2 is the platform's never value, so the list draws no edge glow when it
        // is pulled past its ends.
        setOverScrollMode(2);
    }

    public final PageDataLoader<?> getIPageData() {
        return this.pageData;
    }

    public PageAdapter pageAdapter;

    public final void setIPageData(PageDataLoader<?> pageDataLoader) {
        this.pageData = pageDataLoader;
    }

    public interface PageDataLoader<T> {

        public void loadPage(int page, int pageSize, PageCallback<T> callback);
    }

    public static final int DEFAULT_VALUE = 0;
}
