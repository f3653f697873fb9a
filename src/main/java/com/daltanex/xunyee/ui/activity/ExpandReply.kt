/*
 * Fetches the next page of replies for a root comment, stores them on that comment's model and
 * expands its row.
 */
package com.daltanex.xunyee.ui.activity

import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.daltanex.xunyee.model.DouyinCommentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.expandReply(
    bindingViewHolder: BindingAdapter.BindingViewHolder,
    data: DouyinCommentModel.Data,
    activity: BlogInfoActivity
) {
    val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        getReplyPage("blog/comment/reply/page") {
            // The page number comes from the model, with 10 replies per page.
            param("current", data.page)
            param("size", 10)
            param("blog_id", activity.blogId)
            param("root_id", data.id)
        }
    }).await()
    // If the page has no records, nothing is added, but the row still expands.
    result.data?.records?.let { data.addComment(it) }
    bindingViewHolder.expand()
}
