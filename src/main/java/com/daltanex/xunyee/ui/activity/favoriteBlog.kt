/*
 * Posts a favorite request for the current blog, then flips the cached favorite flag locally
 * instead of reading it back, and rebinds the view.
 */
package com.daltanex.xunyee.ui.activity

import com.drake.net.Post
import com.daltanex.xunyee.model.BasicData
import kotlinx.coroutines.coroutineScope

suspend fun BlogInfoActivity.favoriteBlog() {
    coroutineScope {
        val starUrl = "blog/favorite"
        Post<BasicData<Nothing>>(starUrl) {
            param("blog_id", blogId)
        }.await()
        // The request toggles the favorite state, so flip it locally
        blogInfoData?.isFavorite!!.let {
            if (it) {
                blogInfoData?.isFavorite = false
                // For example, a favorited blog with count 5 becomes unfavorited with count 4.
                blogInfoData?.favoriteCount = blogInfoData?.favoriteCount!! - 1
            } else {
                blogInfoData?.isFavorite = true
                blogInfoData?.favoriteCount = blogInfoData?.favoriteCount!! + 1
            }
        }
        // Assigning binding.m again pushes the changed flag and count to the layout.
        binding.m = blogInfoData
    }
}
