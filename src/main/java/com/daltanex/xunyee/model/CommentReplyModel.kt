/*
 * Holds a serializable page of comment replies: a total count plus a list of reply items. Each
 * Data item also keeps its own thread display state, comparing its index with the loaded and total
 * counts to drive an expand or collapse row, and it notifies bound views when its loading flag
 * changes.
 */
package com.daltanex.xunyee.model

import android.text.format.DateUtils
import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable

@Serializable
data class CommentReplyModel(
    var total: Int,
    var list: List<Data>)  {

    @Serializable
    class Data(
        /**
         * 当前评论在Adapter中所属哪个父评论集合
         */
        var page: Int = 1,
        var id: Int = 0,
        var rootId: Int = 0,
        var parentId: Int = 0,
        var fromVcuserId: Int = 0,
        // 回复的昵称
        var fromNickname: String = "",
        // 作者的昵称
        var toNickname: String = "",
        var fromAvatar: String = "",
        var content: String = "",
        var createDate: Long = 0,
        var vipLevel: Int = 0,
        var favoriteCount: Int = 0,
        var favorite: Boolean = false,
        var annoying: Boolean = false,
        var sb: Boolean = false,

        var isAuthor: Boolean = false
    ) : BaseObservable() {
        /**
         * 已经展示评论的数量
         */
        var loadedCommentSize = 0

        /**
         * 服务器返回的totals数量
         */
        var totalCommentSize = 0

        var index = 0

        /**
         * 是否正在加载下一组评论
         */
        var loading : Boolean = false
            set(value) {
                field = value;
                // Refreshes every binding on this item, so the expand row redraws whenever loading
                // is toggled.
                notifyChange()
            }

        fun getExpandDesc(): String {
            // Example: total 10, loaded 3, index 2 gives "展开7条回复"; once loaded reaches total, it
            // shows the collapse text.
            return if (isHasMore())
                "展开${totalCommentSize - loadedCommentSize}条回复"
            else
                "收起回复"
        }

        fun showExpand(): Boolean {
            // Only the last loaded item matches; when loadedCommentSize is 0, index would need to
            // be -1, so no item matches.
            return index == loadedCommentSize - 1
        }

        fun isHasMore(): Boolean {
            return index == loadedCommentSize - 1 && loadedCommentSize < totalCommentSize
        }

        fun getLastTime(): CharSequence {
            // createDate is in milliseconds and is shown relative to the current time.
            return DateUtils.getRelativeTimeSpanString(createDate)
        }
    }
}
