/*
 * Binds a bottom-sheet editor for answering a nested comment reply. It sets a hint naming the
 * replied-to user and asks the activity to show the keyboard after a delay. On submit it posts the
 * text to "blog/comment" inside a dialog-scoped coroutine. It turns the returned comment into a
 * reply model, adds it to the owning top-level comment and inserts it into the adapter, then
 * updates reply counters.
 */
package com.daltanex.xunyee.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.LayoutRes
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

class Reply2EditDialogBinder(
    private val reply: DouyinCommentReplyModel.Data,
    private val activity: BlogInfoActivity,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder,
    @LayoutRes layoutId: Int,
) : OnBindView<BottomDialog>(layoutId) {

    override fun onBind(dialog: BottomDialog, v: View) {
        val btn = v.findViewById<TextView>(R.id.btn_submit)
        val editText = v.findViewById<EditText>(R.id.et_content)
        editText.hint = "回复 @" + reply.fromNickname + " "
        btn.setOnClickListener {
            dialog.dismiss()
            val content = editText.text.toString()
            if (content.isEmpty()) {
                TipUtils.toast("请输入内容")
                return@setOnClickListener
            }
            activity.scopeDialog {
                // The parent is the replied-to reply, the root stays the same, and the level is
                // one deeper.
                val new = Post<BasicData<BlogCommentModel>>("blog/comment") {
                    param("blog_id", activity.blogId)
                    param("root_id", reply.rootId)
                    param("parent_id", reply.id)
                    param("level", reply.level + 1)
                    param("person_id", activity.personId)
                    param("to_vcuser_id", reply.fromVcuserId)
                    param("content", content)
                }.await().data
                val comments = mutableListOf<DouyinCommentReplyModel.Data>().apply {
                    // With no data in the response the list stays empty, so nothing is inserted,
                    // but the counters below still increase.
                    if (new != null) {
                        add(DouyinCommentReplyModel.Data(
                            new.id, reply.rootId,
                            level = reply.level + 1,
                            fromAvatar = new.avatar,
                            fromNickname = new.nickname,
                            toVcuserId = reply.fromVcuserId,
                            toNickname = reply.fromNickname,
                            content = new.content,
                            created = new.created,
                        ))
                    }
                }
                // The owning top-level comment's adapter position, cast to its comment model.
                val data = adapter.getModel(holder.findParentPosition()) as DouyinCommentModel.Data
                data.addComment(comments)
                // For example, with the parent at position 4 and 3 distinct entries here, the new
                // row is inserted at index 7.
                val size = data.comments.distinct().size
                // last throws NoSuchElementException if comments is empty.
                val lastReply = data.comments.last { true }
                // the new reply goes after the parent comment and its loaded replies
                adapter.addModels(comments, index = holder.findParentPosition() + size)
                data.replyCount += 1
                lastReply.totalCommentSize += 1
                reply.notifyChange()
                lastReply.loading = false
            }.finally {
                // Runs whether the request succeeds or fails.
                dialog.dismiss()
            }
        }
        // Waits 300 ms before asking the activity to show the keyboard for the editor.
        editText.postDelayed({
            activity.showIME(editText)
        }, 300)
    }
}
