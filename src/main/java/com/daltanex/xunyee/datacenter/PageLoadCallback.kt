/*
 * Handles one page of idol search results for SelectActivity's list. An empty first page hides the
 * list and shows the empty-state view. Any other result shows the list, hides the empty view and
 * hands the records with their page number and size to the adapter. SelectActivity.loadPage builds
 * one instance per request, capturing the page and size it asked for.
 */
package com.daltanex.xunyee.datacenter

import android.view.View
import com.daltanex.xunyee.R
import com.daltanex.xunyee.base.pagination.PageRecyclerView
import com.daltanex.xunyee.networkv2.data.DataPage
import com.daltanex.xunyee.networkv2.data.IdolSearch
import kotlin.jvm.internal.Lambda
import paging.PageListAdapter

class PageLoadCallback(
    private val page: Int,
    private val activity: SelectActivity,
    private val pageListAdapter: PageListAdapter<IdolSearch>,
    private val pageSize: Int
) : Lambda<Unit>(1), Function1<DataPage<IdolSearch>, Unit> {
    override fun invoke(findPage: DataPage<IdolSearch>) {
        // Only page 1 can switch to the empty state, so an empty later page still goes to
        // submitPage with an empty list and the list stays visible.
        if (page == 1 && findPage.records.isEmpty()) {
            (activity.getCachedView(R.id.rv_star_list) as PageRecyclerView).visibility = View.GONE
            activity.getCachedView(R.id.empty_idols)!!.visibility = View.VISIBLE
        } else {
            (activity.getCachedView(R.id.rv_star_list) as PageRecyclerView).visibility = View.VISIBLE
            activity.getCachedView(R.id.empty_idols)!!.visibility = View.GONE
            pageListAdapter.submitPage(
                page,
                pageSize,
                findPage.records
            )
        }
        return Unit
    }
}
