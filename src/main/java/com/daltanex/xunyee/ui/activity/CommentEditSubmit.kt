/*
 * Posts a new top-level comment for the blog shown in BlogInfoActivity, puts the returned comment
 * at the top of the comment list, and then closes the dialog. If the request or conversion throws,
 * await rethrows and the dialog stays open.
 */
package com.daltanex.xunyee.ui.activity

import com.drake.brv.utils.bindingAdapter
import com.drake.net.internal.NetDeferred
import com.drake.statelayout.Status
import com.kongzue.dialogx.dialogs.BottomDialog
import com.daltanex.xunyee.model.DouyinCommentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.submitCommentEdit(activity: BlogInfoActivity, dialog: BottomDialog, content: String) {
    // The SupervisorJob replaces the scope's job as parent, so a failure here does not cancel the
    // calling scope. It surfaces only through await.
    val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postBlogComment("blog/comment") {
            param("root_id", 0)
            param("parent_id", 0)
            param("level", 0)
            param("person_id", activity.personId)
            param("blog_id", activity.blogId)
            param("to_vcuser_id", activity.blogUserId)
            param("content", content)
        }
    })
    val response = deferred.await()
    val comments = ArrayList<DouyinCommentModel.Data>()
    response.data?.let { blog->
        comments.add(
            DouyinCommentModel.Data(
                0,
                blog.id,
                blog.fromVcuserId,
                blog.avatar,
                blog.nickname,
                blog.content,
                blog.created,
                replyCount = blog.replyCount,
            )
        )
    }
    activity.binding.recyclerViewComment.bindingAdapter.addModels(comments, index = 0)
    activity.binding.refreshLayout.stateLayout?.let {
        // The first comment on a blog with no comments must replace the empty state with the list.
        if (it.status == Status.EMPTY) {
            it.showContent()
        }
    }
    dialog.dismiss()
}
