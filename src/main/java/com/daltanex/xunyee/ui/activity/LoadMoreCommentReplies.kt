/*
 * Loads the next page of replies, ten at a time, under a root comment and shows them directly
 * beneath that comment's row.
 */
package com.daltanex.xunyee.ui.activity

import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.daltanex.xunyee.model.DouyinCommentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadMoreCommentReplies(model: DouyinCommentModel.Data, activity: BlogInfoActivity, adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder) {
    val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        fetchCommentReplyPage("blog/comment/reply/page") {
            param("current", model.page)
            param("size", 10)
            param("blog_id", activity.blogId)
            param("root_id", model.id)
        }
    })
    val response = deferred.await()
    response.data?.records?.let { list ->
        model.addComment(list)
        // Adding 1 to holder.layoutPosition places the replies after the root row. For example, a
        // root at position 3 gets its replies starting at position 4.
        adapter.addModels(list, index = holder.layoutPosition + 1)
    }
}
