/*
 * Relays a rewarded video ad's playback events. Every event except reward arrival is only logged,
 * and the arrival is turned into a RewardAdResult for the caller. The callback fires only from
 * onRewardArrived and carries the original request, so the caller can tell which request the
 * result belongs to.
 */
package com.daltanex.xunyee.ttad

import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.drake.logcat.LogCat
import com.google.gson.Gson
import com.daltanex.xunyee.ttad.AdSdkManager.RewardAdRequest
import com.daltanex.xunyee.ttad.AdSdkManager.RewardAdResult

class RewardInteractionListener internal constructor(
    private val rewardCallback: (RewardAdResult) -> Unit,
    private val rewardAdRequest: RewardAdRequest
) : TTRewardVideoAd.RewardAdInteractionListener {
    override fun onAdShow() {
        LogCat.d("广告展示")
    }

    override fun onAdVideoBarClick() {
        LogCat.d("广告点击")
    }

    override fun onAdClose() {
        LogCat.d("广告关闭")
    }

    override fun onVideoComplete() {
        LogCat.d("广告视频播放完成")
    }

    override fun onVideoError() {
        LogCat.d("广告视频错误")
    }

    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        LogCat.d("奖励可以发放 ${Gson().toJson(extraInfo)}")
        // isRewardValid is passed through unchanged, so a false value still reaches the callback
        // and must be checked there.
        rewardCallback.invoke(RewardAdResult(isRewardValid, rewardAdRequest, rewardType, extraInfo))
    }

    override fun onSkippedVideo() {
        LogCat.d("广告跳过")
    }

}
