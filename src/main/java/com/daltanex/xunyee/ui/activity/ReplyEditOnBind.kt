/*
 * Binds the bottom reply dialog for a top-level comment: the hint names the comment's author, and
 * submitting posts the text to blog/comment. The returned comment becomes a local reply that is
 * added to the model, counted, and inserted into the adapter beneath the comment.
 */
package com.daltanex.xunyee.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.drake.brv.BindingAdapter
import com.drake.net.Post
import com.drake.net.utils.TipUtils
import com.drake.net.utils.scopeDialog
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.daltanex.xunyee.R
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BlogCommentModel
import com.daltanex.xunyee.model.DouyinCommentModel
import com.daltanex.xunyee.model.DouyinCommentReplyModel

class ReplyEditOnBind(private val model: DouyinCommentModel.Data, private val activity: BlogInfoActivity, private val adapter: BindingAdapter, private val holder: BindingAdapter.BindingViewHolder, resId: Int): OnBindView<BottomDialog>(resId) {

    override fun onBind(dialog: BottomDialog, v: View) {
        val submit = v.findViewById<TextView>(R.id.btn_submit)
        val content = v.findViewById<EditText>(R.id.et_content)
        content.hint = "回复 @" + model.nickname + " "
        submit.setOnClickListener {
            dialog.dismiss()
            val contentText = content.text.toString()
            // Empty text shows a toast and sends nothing; the dialog has already been dismissed
            // either way.
            if (contentText.isEmpty()) {
                TipUtils.toast("请输入内容")
            } else {
                activity.scopeDialog {
                    val res = Post<BasicData<BlogCommentModel>>("blog/comment") {
                        param("blog_id", activity.blogId)
                        param("root_id", model.id)
                        // Root and parent are both this comment's id, so the reply attaches
                        // directly under it.
                        param("parent_id", model.id)
                        param("level", 1)
                        param("person_id", activity.personId)
                        param("to_vcuser_id", model.fromVcuserId)
                        param("content", contentText)
                    }.await()
                    var newComment = ArrayList<DouyinCommentReplyModel.Data>()
                    res.data?.apply blog@{
                        newComment.apply {
                            // Reply fields come from the server response, and the replied-to user
                            // comes from the parent comment; this@blog keeps the response's
                            // content apart from the EditText of the same name.
                            add(DouyinCommentReplyModel.Data(id, model.id, 1, 0, fromVcuserId, avatar, nickname, 0, "", model.fromVcuserId, model.nickname, "", this@blog.content, created, 0, 0, false, false, ""))
                        }
                    }
                    model.addComment(newComment)
                    model.replyCount += 1
                    val cur = model.comments.last()
                    cur.totalCommentSize += 1

                    // Insert the new reply below the comment and any replies already shown under it
                    if (model.itemExpand) {
                        // Counts the distinct entries in comments: with two of them, a comment at
                        // position 4 gets the reply at position 6.
                        val size = model.comments.toSet().size
                        adapter.addModels(newComment, index = holder.modelPosition + size)
                    } else {
                        // A collapsed comment is expanded, and the reply goes directly below it.
                        model.itemExpand = true
                        adapter.addModels(newComment, index = holder.modelPosition + 1)
                    }
                    model.notifyChange()
                    dialog.dismiss()
                }
            }

        }

        // Waits 300 ms after binding before the activity shows the keyboard for the input.
        content.postDelayed({
            activity.showIME(content)
        }, 300)
    }
}
