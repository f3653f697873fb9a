/*
 * A RecyclerView that sets up paged loading through initPageList, which stores the page source,
 * attaches the adapter, registers a PageScrollListener, gives the adapter a PageLoadCallback and
 * can request the first page. A layout manager must be set before calling it, or it throws after
 * having stored the page source.
 */
package com.daltanex.xunyee.base.pagination

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pagination.PageListAdapter
import pagination.PageLoadCallback
import pagination.PageScrollListener

class PageRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private var scrollListener: PageScrollListener? = null
    var iPageData: IPageData<*>? = null

    interface IPageData<T> {
        fun loadPage(page: Int, size: Int, pageListAdapter: PageListAdapter<T>)
    }

    init {
        // Turns off the overscroll edge effect at both ends of the list.
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    companion object {
        fun <T> initPageList(
            recyclerView: PageRecyclerView,
            pageListAdapter: PageListAdapter<T>,
            pageData: IPageData<T>,
            autoLoad: Boolean
        ) {
            recyclerView.iPageData = pageData

            // The scroll listener is built from the layout manager, so a missing one is rejected
            // before any listener or callback is attached.
            if (recyclerView.layoutManager == null) {
                throw Exception("You should set LayoutManager First!!!")
            }

            recyclerView.adapter = pageListAdapter

            PageScrollListener(
                pageListAdapter,
                recyclerView,
                recyclerView.layoutManager!!
            ).apply {
                // The listener is kept in the field as well as registered, so the view holds a
                // reference to it.
                recyclerView.scrollListener = this
                recyclerView.addOnScrollListener(this)
            }

            pageListAdapter.loadCallback = PageLoadCallback(recyclerView)

            if (autoLoad) {
                // With autoLoad, the first request is page 1 with a size of 20.
                pageData.loadPage(1, 20, pageListAdapter)
            }
        }
    }
}
