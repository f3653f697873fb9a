/*
 * Holds one page of comment replies: a total count and a list of reply entries. Absent payload
 * keys fall back to the defaults in the entry's constructor. Each entry also has paging fields
 * that decide whether it is the last loaded reply and how many replies are still unloaded. Setting
 * loading notifies bound views through the observable base.
 */
package com.daltanex.xunyee.model

import androidx.databinding.BaseObservable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.smartTime

@Serializable
data class DouyinCommentReplyModel(
    var total: Int,
    var list: List<Data>
) {
    @Serializable
    class Data(
        var id: Int,
        @SerialName("root_id")
        var rootId: Int = 0,
        var level: Int = 1,
        @SerialName("parent_id")
        var parentId: Int = 0,
        @SerialName("from_vcuser_id")
        var fromVcuserId: Int = 0,
        @SerialName("from_avatar")
        var fromAvatar: String = "",
        @SerialName("from_nickname")
        var fromNickname: String = "",
        @SerialName("fans_level")
        var fansLevel: Int = 0,
        @SerialName("fans_level_name")
        var fansLevelName: String = "0",
        @SerialName("to_vcuser_id")
        var toVcuserId: Int = 0,
        @SerialName("to_nickname")
        var toNickname: String = "",
        @SerialName("to_avatar")
        var toAvatar: String = "",
        var content: String = "",
        var created: String = "",
        var vipLevel: Int = 0,
        var favoriteCount: Int = 0,
        @SerialName("is_author")
        var isAuthor: Boolean = false,
        @SerialName("is_vip")
        var isVip: Boolean = false,
        var region: String = ""
    ) : BaseObservable() {
        /**
         * Together with totalCommentSize and index, this drives showExpand, isHasMore and
         * getExpandDesc.
         */
        var loadedCommentSize: Int = 0
        var totalCommentSize: Int = 0
        var index: Int = 0

        fun getRegion1(): CharSequence {
            // A region of "0" is shown as empty text.
            return if (this.region == "0") {
                ""
            } else {
                region
            }

        }


        var loading = false
            set(loading) {
                field = loading
                // notifyChange refreshes every bound property, not only loading.
                notifyChange()
            }

        //展示加载更多
        fun showExpand(): Boolean {
            return index == loadedCommentSize - 1
        }

        fun isHasMore(): Boolean {
            // With index 2, loadedCommentSize 3 and totalCommentSize 5, this returns true. If
            // index is not loaded minus one, it is false whatever the sizes are.
            return index == loadedCommentSize - 1 && loadedCommentSize < totalCommentSize

        }

        fun getExpandDesc(): String {
            // Continuing the example, 5 minus 3 puts 2 in the expand label.
            return if (isHasMore()) "展开" + (totalCommentSize - loadedCommentSize) + "条回复"
            else "没有了～"
        }

        fun getLastTime(): CharSequence {
            return created.smartTime()
        }


    }


}
