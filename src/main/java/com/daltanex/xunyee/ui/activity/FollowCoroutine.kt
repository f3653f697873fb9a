/*
 * Sends a follow request for the blog's author over POST, then switches the follow button's label
 * and background and the stored followType to the opposite state.
 */
package com.daltanex.xunyee.ui.activity

import com.drake.net.internal.NetDeferred
import com.daltanex.xunyee.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class FollowCoroutine(private val activity: BlogInfoActivity) {
    suspend fun invoke(scope: CoroutineScope) = scope.run {
        // The response is awaited only for completion; its content is not read before the label
        // changes.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            PostRequestCoroutine("vcuser/follow", null) { param("vcuser_id", activity.blogUserId) }.invoke(this)
        }).await()
        // followType is the state before the tap, and each branch shows the state after it: for
        // example, 1 shows 互相关注 and then becomes 3. Values outside 0..2 take the last branch.
        if (activity.followType == 0) {
            activity.binding.tvFollow.text = "取关"
            activity.binding.tvFollow.setBackgroundResource(R.drawable.shape_followed_btn)
        } else if (activity.followType == 1) {
            activity.binding.tvFollow.text = "互相关注"
            activity.binding.tvFollow.setBackgroundResource(R.drawable.shape_followed_btn)
        } else if (activity.followType == 2) {
            activity.binding.tvFollow.text = "关注"
            activity.binding.tvFollow.setBackgroundResource(R.drawable.shape_follow_btn)
        } else {
            activity.binding.tvFollow.text = "回关"
            activity.binding.tvFollow.setBackgroundResource(R.drawable.shape_follow_btn)
        }
        // followType becomes the state the new label shows: 0 and 2, 1 and 3 swap.
        activity.followType = (activity.followType + 2) % 4
    }
}
