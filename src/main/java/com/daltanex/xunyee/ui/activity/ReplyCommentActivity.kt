/*
 * Shows a paged list of replies under one root comment of a blog post. The blog id, blog owner id
 * and root comment id come from the launching Intent and are stored in fields that the page
 * request and delete handler read later. Pull-to-refresh loads 20 replies per page and appends
 * them to the list. Each row shows the reply text, with a clickable nickname for nested replies,
 * and opens a user page from the avatar. A long press lets the logged-in author delete their own
 * reply after confirming.
 */
package com.daltanex.xunyee.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineActivity
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.TipUtils
import com.drake.spannable.addSpan
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.span.HighlightSpan
import com.kongzue.dialogx.dialogs.MessageDialog
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.databinding.ActivityReplyCommentBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BasicPage
import com.daltanex.xunyee.model.DouyinCommentReplyModel

class ReplyCommentActivity :
    EngineActivity<ActivityReplyCommentBinding>(R.layout.activity_reply_comment) {
    /**
     * Each of these three fields is 0 when the Intent lacks the matching extra.
     */
    private var blogId = 0
    /**
     * Compared with the logged-in user id to choose which delete endpoint is called.
     */
    private var blogUserId = 0
    private var rootId = 0

    override fun initData() {
        blogId = intent.getIntExtra("blogId", 0)
        blogUserId = intent.getIntExtra("blogUserId", 0)
        rootId = intent.getIntExtra("rootId", 0)
        binding.refreshLayout.onRefresh {
            scopeNetLife {
                val data = Get<BasicData<BasicPage<DouyinCommentReplyModel.Data>>>(
                    "blog/comment/reply/page"
                ) {
                    // index is the refresh layout's page counter and is sent as the current page.
                    param("current", index)
                    param("size", 20)
                    param("blog_id", blogId)
                    param("root_id", rootId)
                }.await()
                // Paging continues while index is below the total page count; for example, 45
                // replies at size 20 give 3 pages, so loading stops after page 3.
                addData(data.data?.records) { index < data.data?.pages!! }
            }
        }.showLoading()
    }

    override fun initView() {
        val activity = this
        binding.recyclerView.linear()
            .divider {
                orientation = DividerOrientation.HORIZONTAL
                setDivider(2, false)
                setMargin(48, 0, true)
                setColor(ContextCompat.getColor(activity, R.color.windowBackground))
            }
            .setup {
                addType<DouyinCommentReplyModel.Data>(R.layout.item_weibo_comment)
                onBind {
                    val model = getModel<DouyinCommentReplyModel.Data>()
                    val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
                    // The HighlightSpan click on the nickname only fires with this movement method
                    // set on the TextView.
                    tvContent.movementMethod = ClickableMovementMethod.getInstance()
                    // Replies at level 2 or deeper address another user, so the text becomes "回复
                    // nickname：content", and tapping the nickname opens that user's page.
                    if (model.level >= 2) {
                        val sb = "回复 "
                            .addSpan(
                                model.toNickname,
                                listOf(
                                    HighlightSpan("#727579") {
                                        val intent = Intent(activity, UserPageActivity::class.java)
                                        intent.putExtra("userId", model.toVcuserId)
                                        activity.startActivity(intent)
                                    }
                                )
                            )
                            .addSpan("：")
                            .addSpan(model.content)
                        tvContent.text = sb
                    } else {
                        // Replies below level 2 show their content unchanged.
                        tvContent.text = model.content
                    }
                    // 头像
                    onClick(R.id.iv_avatar) {
                        val intent = Intent(activity, UserPageActivity::class.java)
                        intent.putExtra("userId", model.fromVcuserId)
                        activity.startActivity(intent)
                    }
                    onClick(R.id.tvComment) {
                    }
                    onLongClick(R.id.item) {
                        // A user who is not logged in only gets a toast and no dialog.
                        if (!UserConfig.isLogin) {
                            TipUtils.toast("请登陆")
                            return@onLongClick
                        }
                        // Only the reply's own author is offered deletion; a long press on anyone
                        // else's reply does nothing.
                        if (UserConfig.userId == model.fromVcuserId) {
                            MessageDialog.show("提示", "确定删除评论吗", "删除", "取消")
                                .setOkButtonClickListener { dialog, _ ->
                                    scopeDialog {
                                        // The blog owner deletes through the owner endpoint; other
                                        // authors use the regular one.
                                        val url =
                                            if (UserConfig.userId == blogUserId) "blog/comment/owner/delete" else "blog/comment/delete"
                                        Post<BasicData<Nothing>>(
                                            url
                                        ) {
                                            param("id", model.id)
                                        }.await()
                                        // The row is removed locally only after await returns
                                        // without throwing, so a failed request leaves the list
                                        // unchanged.
                                        this@onLongClick.adapter.mutable.removeAt(this@onLongClick.layoutPosition)
                                        this@onLongClick.adapter.notifyItemRemoved(this@onLongClick.layoutPosition)
                                    }
                                    // Closes the confirmation right away, while the request keeps
                                    // running under scopeDialog.
                                    dialog.dismiss()
                                    false
                                }
                                .setCancelButtonClickListener { dialog, _ ->
                                    dialog.dismiss()
                                    false
                                }
                        }
                    }
                }
            }
    }
}
