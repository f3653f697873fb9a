/*
 * Deletes a comment on the server, then removes it and any replies held on its model from the
 * adapter list.
 */
package com.daltanex.xunyee.ui.activity

import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.model.DouyinCommentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.deleteComment(
    bindingViewHolder: BindingAdapter.BindingViewHolder,
    data: DouyinCommentModel.Data,
    activity: BlogInfoActivity
) {
    // The blog owner has a separate endpoint, chosen when the signed-in user id matches the blog's
    // user id.
    val path =
        if (UserConfig.userId == activity.blogUserId) "blog/comment/owner/delete" else "blog/comment/delete"
    // The added SupervisorJob becomes the request's parent, so the request is not a child of the
    // calling scope's job. A failed request throws at await, before the list is touched.
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postData(path) {
            param("id", data.id)
        }
    }).await()
    // If the holder no longer has a model, the server deletion stands but the list is left
    // unchanged.
    val comment = bindingViewHolder.getModelOrNull<DouyinCommentModel.Data>() ?: return
    val removeList = comment.comments.toSet()
    if (removeList.isNotEmpty()) {
        val list = bindingViewHolder.adapter.mutable
        // Count of items actually removed: the root comment plus its replies still shown in the list
        val oldSize = list.size
        // The root is removed first, while modelPosition still points at it. The notified range
        // assumes its replies sit right after it: a root at 4 with 3 replies in a 10-item list
        // leaves 6 items and notifies 4 removals from position 4.
        list.removeAt(bindingViewHolder.modelPosition)
        list.removeAll(removeList)
        bindingViewHolder.adapter.notifyItemRangeRemoved(
            bindingViewHolder.modelPosition,
            oldSize - list.size
        )
    } else {
        // With no replies, only the root row is removed.
        bindingViewHolder.adapter.mutable.removeAt(bindingViewHolder.modelPosition)
        bindingViewHolder.adapter.notifyItemRemoved(bindingViewHolder.modelPosition)
    }
}
