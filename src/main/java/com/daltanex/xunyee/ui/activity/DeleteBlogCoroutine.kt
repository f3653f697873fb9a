/*
 * Deletes the activity's blog with a GET to blog/del, then on success notifies listeners and
 * closes the screen.
 */
package com.daltanex.xunyee.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.daltanex.xunyee.model.event.BlogDelEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class DeleteBlogCoroutine(private val activity: BlogInfoActivity) {
    suspend fun invoke(scope: CoroutineScope) = scope.run {
        val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            GetRequestCoroutine("blog/del", null) { param("blog_id", activity.blogId) }.invoke(this)
        }).await()
        // Any code other than 0 leaves the screen open and sends no event.
        if (result.code == 0) {
            // The tag joins from and params, so only the matching list hears which position to
            // drop.
            sendEvent(BlogDelEvent(activity.position), "event_${activity.from}_${activity.params}")
            activity.finish()
        }
    }
}
