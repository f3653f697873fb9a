/*
 * Holds a page of comments, a total and a list of entries, decoded with kotlinx.serialization.
 * Each entry is also an observable, expandable list item whose children are its loaded replies,
 * which arrive separately through addComment.
 */
package com.daltanex.xunyee.model

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemExpand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.smartTime

@Serializable
data class DouyinCommentModel(
    var total: Int,
    var list: MutableList<Data>
) {
    @Serializable
    data class Data(
        var page: Int = 1,
        var id: Int,
        @SerialName("from_vcuser_id") var fromVcuserId: Int = 0,
        var avatar: String = "",
        var nickname: String = "",
        var content: String = "",
        var created: String = "",
        @SerialName("fans_level") var fansLevel: Int = 0,
        @SerialName("fans_level_name") var fansLevelName: String = "0",
        @SerialName("is_vip") var isVip: Boolean = false,
        var favoriteCount: Int = 0,
        var favorite: Boolean = false,
        var annoying: Boolean = false,
        @SerialName("is_author") var isAuthor: Boolean = false,
        @SerialName("reply_count") var replyCount: Int = 0,
        var region: String = ""
    ) : BaseObservable(), ItemExpand {
        val region1: CharSequence
            get() {
                // A region of "0" is shown as empty text, and any other value passes through
                // unchanged.
                return if (region == "0") "" else region
            }

        var loading: Boolean = false
            set(value) {
                // Calls notifyChange so bound views update whenever the loading flag changes.
                field = value;notifyChange()
            }

        override var itemGroupPosition: Int = 0

        override var itemExpand: Boolean = false

        val lastTime: CharSequence
            get() = created.smartTime()

        /**
         * Replies are left out of serialization, so they start empty and are filled only by
         * addComment.
         */
        @Transient
        var comments = mutableListOf<DouyinCommentReplyModel.Data>()

        override val itemSublist: List<Any>
            get() = comments

        val expandDesc: String
            get() = "展开${replyCount}条回复"

        fun addComment(data: List<DouyinCommentReplyModel.Data>) {
            comments.addAll(data)
            val commentSize = comments.size
            // Every reply is restamped, not just the new ones, because the loaded count grows. For
            // example, 3 loaded replies plus 2 new ones give all 5 a loadedCommentSize of 5 and
            // indexes 0 to 4.
            comments.forEachIndexed { index, comment ->
                comment.loadedCommentSize = commentSize
                comment.totalCommentSize = replyCount
                comment.index = index
                comment.notifyChange()//手动通知观察者刷新UI
            }
        }
    }
}
