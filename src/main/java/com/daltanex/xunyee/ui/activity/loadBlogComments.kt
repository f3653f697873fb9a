/*
 * Fetches one page of a blog's comments, using the refresh layout's current index as the page
 * number, and appends the returned records to that layout.
 */
package com.daltanex.xunyee.ui.activity

import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BasicPage
import com.daltanex.xunyee.model.DouyinCommentModel
import kotlinx.coroutines.coroutineScope

suspend fun BlogInfoActivity.loadBlogComments(pageRefreshLayout: PageRefreshLayout) {
    coroutineScope {
        val url = "blog/comment/page"
        val respComment = Get<BasicData<BasicPage<DouyinCommentModel.Data>>>(url) {
            param("current", pageRefreshLayout.index)
            // This size must stay equal to the 10 in the has-more check below.
            param("size", 10)
            param("blog_id", blogId)
        }.await()
        // Null data or records gives a size of 0, so has-more is false.
        respComment.data?.records.let {
            // A full page of 10 means more comments may follow
            pageRefreshLayout.addData(it) { (it?.size ?: 0) >= 10 }
        }
    }
}
