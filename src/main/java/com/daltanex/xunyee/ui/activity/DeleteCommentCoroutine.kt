/*
 * Deletes one comment on the server, then drops its row from the list adapter.
 */
package com.daltanex.xunyee.ui.activity

import com.drake.brv.BindingAdapter
import com.drake.net.Post
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.DouyinCommentReplyModel
import kotlinx.coroutines.CoroutineScope

internal class DeleteCommentCoroutine(
    private val activity: BlogInfoActivity,
    private val holder: BindingAdapter.BindingViewHolder,
    private val item: DouyinCommentReplyModel.Data
) {

    /**
     * If the awaited request throws, the removal below never runs and the row stays.
     */
    suspend fun delete(scope: CoroutineScope) {
        // The blog's owner may delete any comment through a separate endpoint
        val path = if (UserConfig.userId == activity.blogUserId) "blog/comment/owner/delete"
        else "blog/comment/delete"
        scope.Post<BasicData<Nothing>>(path) { param("id", item.id) }.await()

        // Removes from the backing list first, at the holder's current layout position, then
        // notifies that same position.
        holder.adapter.mutable.removeAt(holder.layoutPosition)
        holder.adapter.notifyItemRemoved(holder.layoutPosition)
    }
}
