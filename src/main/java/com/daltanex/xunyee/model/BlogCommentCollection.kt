/*
 * Holds one blog comment or reply with its sender, recipient, reply counters and paging values,
 * plus a relative-time label derived from created.
 */
package com.daltanex.xunyee.model

import android.annotation.SuppressLint
import android.text.format.DateUtils
import java.text.SimpleDateFormat

data class BlogCommentCollection(
    val id: Int,
    val content: String,
    val from_vcuser_id: Int,
    val root_id: Int = 0,
    val parent_id: Int = 0,
    val from_avatar: String,
    val from_nickname: String,
    val to_vcuser_id: Int = 0,
    val to_avatar: String = "",
    val to_nickname: String = "",
    val created: String,
    var reply_count: Int = 0,
    var load_count: Int = 0,
    val type: Int,
    var page: Int = 1,
    val size: Int = 3,
    val ip: String = "",
    val region: String = ""
) {
    /**
     * Recomputed on every read, with nothing cached.
     */
    val lastTime: CharSequence
        @SuppressLint("SimpleDateFormat")
        get() {
            // created must match this pattern, read in the default time zone; otherwise parse
            // throws ParseException.
            val createdMillis = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(created).time
            // Measured against the current time, giving text such as "5 minutes ago".
            return DateUtils.getRelativeTimeSpanString(createdMillis)
        }
}
