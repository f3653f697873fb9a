/*
 * Handles the load outcome for one rewarded video request. A failure closes the waiting dialog and
 * reports an unrewarded result, while the first successful callback closes the dialog and passes
 * the ad to AdSdkManager.showRewardAd. The caller-supplied BooleanRef is shared by both success
 * callbacks and is the only guard against a second show.
 */
package com.daltanex.xunyee.ttad

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.drake.logcat.LogCat
import com.drake.tooltip.dialog.BubbleDialog
import com.daltanex.xunyee.ttad.AdSdkManager.RewardAdRequest
import com.daltanex.xunyee.ttad.AdSdkManager.RewardAdResult
import kotlin.jvm.internal.Ref

class RewardVideoLoadListener internal constructor(
    private val rewardAdRequest: RewardAdRequest,
    private val dialog: BubbleDialog,
    private val rewardCallback: (RewardAdResult) -> Unit,
    private val hasShownRewardAd: Ref.BooleanRef,
    private val act: Activity
) : TTAdNative.RewardVideoAdListener {
    override fun onError(code: Int, message: String?) {
        LogCat.e("广告加载失败 appId=<APP_ID> codeId=${rewardAdRequest.codeId} rewardRequestId=${rewardAdRequest.rewardRequestId} errorCode=$code errorMsg=$message mediaExtra=${rewardAdRequest.mediaExtra} groMoreExtra=${rewardAdRequest.groMoreExtra}")
        dialog.dismiss()
        // A failed load yields a result flagged false with no reward type or extras, so the caller
        // still hears back when no ad can be shown.
        rewardCallback.invoke(RewardAdResult(false, rewardAdRequest))
    }

    // Both load and cache callbacks may fire; the ad is shown only once.
    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        LogCat.d("广告加载成功")
        if (!hasShownRewardAd.element) {
            hasShownRewardAd.element = true
            dialog.dismiss()
            AdSdkManager.showRewardAd(act, ad, rewardAdRequest, rewardCallback)
        }
    }

    override fun onRewardVideoCached() {
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        LogCat.d("广告缓存成功")
        // Only this callback stores the ad in AdSdkManager.rewardVideoAd, and it does so even when
        // the load callback has already shown the ad.
        AdSdkManager.rewardVideoAd = ad
        if (!hasShownRewardAd.element) {
            hasShownRewardAd.element = true
            dialog.dismiss()
            AdSdkManager.showRewardAd(act, ad, rewardAdRequest, rewardCallback)
        }
    }

}
