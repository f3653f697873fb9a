/*
 * Initializes the ad SDK once the user has given privacy consent, then builds, loads and shows
 * rewarded-video ads, reporting each outcome through a RewardAdResult callback.
 * loadAndShowRewardAd refuses to request anything until TTAdSdk.isSdkReady() is true, so initAdSdk
 * has to have started the SDK first. buildRewardAdRequest wraps buildRewardAdSlot so that the
 * generated request ID and the extra JSON travel with the slot. A load stores the ad in the shared
 * rewardVideoAd field and passes the first cached ad to showRewardAd. The custom controller and
 * the mediation privacy config read UserConfig each time the SDK queries them.
 */
package com.daltanex.xunyee.ttad

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig
import com.drake.logcat.LogCat
import com.drake.tooltip.dialog.BubbleDialog
import com.google.gson.Gson
import com.daltanex.xunyee.constants.UserConfig

import java.util.UUID

object AdSdkManager {

    private const val PANGLE_APP_ID = "5356146"

    private const val SHOW_ADN_LOAD_ERROR_DETAIL = "show_adn_load_error_detail"

    /**
     * Volatile so that a flag written inside the SDK's start callback is visible to later callers
     * on other threads.
     */
    @Volatile
    private var isInitialized = false

    // 防重复 start：start() 回调返回前再次调用 initAdSdk 时直接跳过
    @Volatile
    private var isStarting = false

    /**
     * Set by each successful load in loadAndShowRewardAd, replacing any earlier ad, and released
     * by destroy.
     */
    var rewardVideoAd: TTRewardVideoAd? = null

    fun initAdSdk(context: Context) {

        // Without consent nothing is started, so a later loadAndShowRewardAd fails its isSdkReady
        // check.
        if (!UserConfig.isAllowPrivacy) {
            LogCat.d("用户未同意隐私政策，跳过穿山甲SDK初始化")
            return
        }

        // Returns early while a start is pending, after a successful start, or when the SDK is
        // already ready. In that last case isInitialized stays false, which isReady covers by also
        // asking the SDK.
        if (isInitialized || isStarting || TTAdSdk.isSdkReady()) return

        isStarting = true
        // Using the application context means the custom controller captures it rather than the
        // caller's context.
        val appContext = context.applicationContext

        // init receives the config before start. The start callback clears isStarting on both
        // success and failure, so after a failure a later initAdSdk call can try again.
        TTAdSdk.init(appContext, buildConfig(appContext, PANGLE_APP_ID))
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                isInitialized = true
                isStarting = false
                LogCat.d("窜山甲SDK 初始化成功")
            }

            override fun fail(code: Int, msg: String?) {
                isInitialized = false
                isStarting = false
                LogCat.e("窜山甲SDK 初始化失败 code=$code msg=$msg")
            }
        })
    }

    /**
     * 销毁激励视频广告并清空引用
     */
    fun destroy() {
        // After the reference is nulled, a second destroy call does nothing.
        rewardVideoAd?.mediationManager?.destroy()
        rewardVideoAd = null
    }

    /**
     * True when this object's start succeeded or when the SDK reports ready on its own.
     */
    fun isReady(): Boolean = isInitialized || TTAdSdk.isSdkReady()

    /**
     * initAdSdk passes only the appId, so the defaults apply: mediation on, debug off, theme
     * status 0 and multi-process support on.
     */
    private fun buildConfig(
        context: Context,
        appId: String,
        appName: String = "寻艺",
        useMediation: Boolean = true,
        themeStatus: Int = 0,
        supportMultiProcess: Boolean = true
    ): TTAdConfig = TTAdConfig.Builder()
        .appId(appId)
        .appName(appName)
        .useMediation(useMediation)
        .debug(false)
        .themeStatus(themeStatus)
        .supportMultiProcess(supportMultiProcess)
        .customController(getTTCustomController(context))
        .build()

    /**
     * Every capability getter first requires privacy consent. Location and phone state also
     * require the matching runtime permission to be granted.
     */
    private fun getTTCustomController(context: Context) = object : TTCustomController() {

        override fun isCanUseLocation(): Boolean =
            UserConfig.isAllowPrivacy &&
                    hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)

        override fun isCanUsePhoneState(): Boolean =
            UserConfig.isAllowPrivacy &&
                    hasPermission(context, Manifest.permission.READ_PHONE_STATE)

        override fun isCanUseWifiState(): Boolean =
            UserConfig.isAllowPrivacy

        // External writes are allowed only up to API 28. For example, on API 29 this returns false
        // even when WRITE_EXTERNAL_STORAGE is granted.
        override fun isCanUseWriteExternal(): Boolean =
            UserConfig.isAllowPrivacy &&
                    Build.VERSION.SDK_INT <= Build.VERSION_CODES.P &&
                    hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        override fun isCanUseAndroidId(): Boolean = UserConfig.isAllowPrivacy

        // Both flags mirror isPersonalizedAdsEnabled. With personalization off, personal ads are
        // limited and programmatic recommendation is off; with it on, both flip.
        override fun getMediationPrivacyConfig() = object : MediationPrivacyConfig() {

            override fun isLimitPersonalAds(): Boolean =
                !UserConfig.isPersonalizedAdsEnabled

            override fun isProgrammaticRecommend(): Boolean =
                UserConfig.isPersonalizedAdsEnabled
        }
    }

    private fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_GRANTED

    /**
     * 构建激励视频广告位。
     *
     * @param codeId         广告位ID（必填）
     * @param rewardName     奖励名称
     * @param rewardAmount   奖励数量
     * @param muted          是否静音
     * @param orientation    方向：1=竖屏 2=横屏
     * @param userId         用户ID（可传入用户唯一标识）
     * @param mediaExtra     媒体扩展信息（JSON字符串，由 buildRewardAdRequest 生成）
     * @param groMoreExtra   GroMore 扩展信息（JSON字符串，由 buildRewardAdRequest 生成）
     */
    fun buildRewardAdSlot(
        codeId: String,
        rewardName: String = "",
        rewardAmount: Int = 1,
        muted: Boolean = true,
        orientation: Int = 1,
        userId: String = "${UserConfig.userId}",
        mediaExtra: String = "",
        groMoreExtra: String = ""
    ): AdSlot {
        // The muted setting is placed on the mediation sub-slot, not on the main AdSlot.
        val mediationSlotBuilder = MediationAdSlot.Builder().setMuted(muted)
        // A blank GroMore string, such as the "" that buildRewardAdRequest produces for an empty
        // map, adds no extra object.
        if (groMoreExtra.isNotBlank()) mediationSlotBuilder.setExtraObject("gromoreExtra", groMoreExtra)
        return AdSlot.Builder()
            .setCodeId(codeId)
            .setUserID(userId)
            .setMediaExtra(mediaExtra)
            .setRewardName(rewardName)
            .setRewardAmount(rewardAmount)
            .setOrientation(orientation)
            .setMediationAdSlot(mediationSlotBuilder.build())
            .build()
    }

    /**
     * 构建激励视频广告请求参数对象。
     *
     * 各解耦参数统一封装在此对象内，后续请求链路只需持有该对象，无需再逐一传递。
     *
     * @param codeId         广告位ID（必填）
     * @param rewardName     奖励名称
     * @param rewardAmount   奖励数量
     * @param muted          是否静音
     * @param orientation    方向：1=竖屏 2=横屏
     * @param mediaExtra     媒体扩展（Map，自动序列化为JSON；自动注入 reward_request_id / code_id / timestamp）
     * @param groMoreExtra   GroMore 扩展（Map，自动序列化为JSON，可空）
     */
    fun buildRewardAdRequest(
        codeId: String,
        rewardName: String = "",
        rewardAmount: Int = 1,
        muted: Boolean = true,
        orientation: Int = 1,
        mediaExtra: Map<String, Any> = emptyMap(),
        groMoreExtra: Map<String, Any> = emptyMap()
    ): RewardAdRequest {
        // A fresh UUID is made for each request and stored both in the mediaExtra JSON and on the
        // returned request, so results can be matched to it.
        val rewardRequestId = UUID.randomUUID().toString()
        // The injected keys go in first and the caller's entries are applied with putAll, so a
        // caller key with the same name overrides an injected value. For example, mediaExtra =
        // mapOf("scene" to "sign") yields JSON holding reward_request_id, code_id, timestamp
        // (milliseconds as a number), then scene.
        val mediaExtraJson = Gson().toJson(
            linkedMapOf<String, Any>(
                "reward_request_id" to rewardRequestId,
                "code_id" to codeId,
                "timestamp" to System.currentTimeMillis()
            ).apply { putAll(mediaExtra) }
        )
        val groMoreExtraJson = if (groMoreExtra.isEmpty()) "" else Gson().toJson(groMoreExtra)
        // The string template turns UserConfig.userId into its string form for the slot.
        val userID = "${UserConfig.userId}"

        val adSlot = buildRewardAdSlot(
            codeId = codeId,
            rewardName = rewardName,
            rewardAmount = rewardAmount,
            muted = muted,
            orientation = orientation,
            userId = userID,
            mediaExtra = mediaExtraJson,
            groMoreExtra = groMoreExtraJson
        )
        // The same JSON strings are kept on the request so callers can read them without going
        // through the AdSlot.
        return RewardAdRequest(
            adSlot = adSlot,
            codeId = codeId,
            rewardRequestId = rewardRequestId,
            mediaExtra = mediaExtraJson,
            groMoreExtra = groMoreExtraJson
        )
    }


    /**
     * The default dialog is built from act when the call is made. Checks that fail before loading
     * call back at once with isRewardValid false, and no dialog is shown.
     */
    fun loadAndShowRewardAd(
        act: Activity,
        rewardAdRequest: RewardAdRequest,
        dialog: BubbleDialog = BubbleDialog(act, "加载中"),
        rewardCallback: (rewardAdResult: RewardAdResult) -> Unit
    ) {

        if (!UserConfig.isAllowPrivacy) {
            LogCat.e("用户未同意隐私政策，无法加载激励视频")
            rewardCallback.invoke(RewardAdResult(false, rewardAdRequest))
            return
        }

        if (!TTAdSdk.isSdkReady()) {
            LogCat.e("穿山甲SDK未初始化完成，无法加载激励视频")
            rewardCallback.invoke(RewardAdResult(false, rewardAdRequest))
            return
        }


        // The dialog is dismissed either in onError or on the first cached callback.
        dialog.show()

        // 缓存回调可能触发多次，只展示一次
        var isShown = false
        // isShown is local to this call, so it suppresses repeated cached callbacks for this load
        // only.
        TTAdSdk.getAdManager().createAdNative(act).loadRewardVideoAd(
            rewardAdRequest.adSlot,
            object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    dialog.dismiss()
                    LogCat.e("激励视频加载失败 code=$code msg=$message")
                    rewardCallback.invoke(RewardAdResult(false, rewardAdRequest))
                }

                // Storing the ad here lets destroy release it later; showing waits for the cached
                // callback below.
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                    rewardVideoAd = ad
                }

                // The no-argument variant does nothing; only the overload that carries the ad
                // leads to showRewardAd.
                @Deprecated("Deprecated in Java")
                override fun onRewardVideoCached() {
                }

                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                    if (isShown) return
                    isShown = true
                    dialog.dismiss()
                    showRewardAd(act, ad, rewardAdRequest, rewardCallback)
                }
            }
        )
    }

    /**
     * 展示奖励视频广告
     */
    fun showRewardAd(
        act: Activity,
        ttRewardVideoAd: TTRewardVideoAd?,
        rewardAdRequest: RewardAdRequest,
        rewardCallback: (rewardAdResult: RewardAdResult) -> Unit
    ) {
        // A null ad is reported as a failed result instead of being shown.
        if (ttRewardVideoAd == null) {
            LogCat.e("激励视频广告为空")
            rewardCallback.invoke(RewardAdResult(false, rewardAdRequest))
            return
        }

        // The listener is attached before showRewardVideoAd is called. Only onRewardArrived
        // invokes the callback; close, skip, click and video-error events do not report anything.
        if (ttRewardVideoAd.mediationManager.isReady) {
            ttRewardVideoAd.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                override fun onAdShow() {
                }

                override fun onAdVideoBarClick() {
                }

                override fun onAdClose() {
                }

                override fun onVideoComplete() {
                }

                override fun onVideoError() {
                }

                @Deprecated("Deprecated in Java")
                override fun onRewardVerify(
                    rewardVerify: Boolean,
                    rewardAmount: Int,
                    rewardName: String?,
                    errorCode: Int,
                    errorMsg: String?
                ) {
                }

                // The SDK's validity flag, reward type and extra bundle are passed straight into
                // the result.
                override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                    rewardCallback.invoke(RewardAdResult(isRewardValid, rewardAdRequest, rewardType, extraInfo))
                }

                override fun onSkippedVideo() {
                }
            })
            ttRewardVideoAd.showRewardVideoAd(act)
        } else {
            // The ad exists but mediationManager says it is not ready, so the ad is not shown and
            // a failed result is returned.
            LogCat.e("激励视频广告未准备完成")
            rewardCallback.invoke(RewardAdResult(false, rewardAdRequest))
        }
    }

    // ── 结果值对象定义 ──────────────────────────────────────────────────────────

    /**
     * 激励视频广告请求参数
     *
     * @param adSlot         广告位配置
     * @param codeId         广告位ID（adSlot.codeId 的语义化冗余，便于后续直接访问）
     * @param rewardRequestId 自动生成的激励请求唯一ID，随广告请求一同上报
     * @param mediaExtra     自动注入 reward_request_id / code_id / timestamp 的媒体扩展JSON
     * @param groMoreExtra   GroMore 扩展JSON（空字符串表示未传）
     */
    data class RewardAdRequest(
        val adSlot: AdSlot,
        val codeId: String,
        val rewardRequestId: String,
        val mediaExtra: String,
        val groMoreExtra: String
    )

    /**
     * The failure paths fill only isRewardValid = false and the request, so rewardType defaults to
     * 0 and extraInfo to null.
     */
    data class RewardAdResult(
        val isRewardValid: Boolean,
        val request: RewardAdRequest,
        val rewardType: Int = 0,
        val extraInfo: Bundle? = null
    )

}
