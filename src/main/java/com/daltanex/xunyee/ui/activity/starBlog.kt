/*
 * Posts a star request for the current blog, copies the server's star state and count into the
 * cached blog data, rebinds the view, and sends a BlogStarEvent on a tag built from from and
 * params.
 */
package com.daltanex.xunyee.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.LikeData
import com.daltanex.xunyee.model.event.BlogStarEvent
import kotlinx.coroutines.coroutineScope

suspend fun BlogInfoActivity.starBlog() {
    coroutineScope {
        val starUrl = "blog/star"
        val respStar = Post<BasicData<LikeData>>(starUrl) {
            param("blog_id", blogId)
            param("type", 1)
        }.await()
        val likeData = respStar.data
        // Unlike favoriteBlog, the new state comes from the response, and nothing changes when
        // data is null.
        if (likeData != null) {
            blogInfoData?.isStar = likeData.isStar
            blogInfoData?.starCount = likeData.starCount
            binding.m = blogInfoData
            // The event carries position so the receiver can find the matching item.
            sendEvent(BlogStarEvent(position, likeData.starCount, likeData.isStar), "event_${from}_$params")
        }
    }
}
