/*
 * Shows one wallpaper's detail page and decides how its original image may be downloaded: free,
 * for members, after a rewarded ad, or either. The detail request fills wallpaperInfo, which
 * drives both the bound layout and the download button's text and enabled state. A download goes
 * through a login check, then through the unlock type, and ends in a download-link request and a
 * gallery save that updates the local counters. For a rewarded ad, the ad callback and onResume
 * can run in either order. They share the waiting and returned flags and the pending transaction
 * id, so the reward is claimed once, after the user is back on the page.
 */
package com.daltanex.xunyee.ui.activity

import android.os.Bundle
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.drake.engine.base.EngineActivity
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.TipUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.databinding.ActivityWallpaperDetailBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.WallpaperDownload
import com.daltanex.xunyee.model.WallpaperInfo
import com.daltanex.xunyee.ttad.AdSdkManager
import com.daltanex.xunyee.ui.fragment.dialog.LoginDialogFragment
import kotlinx.coroutines.CoroutineScope
import unnamed.ImageSaver

class WallpaperDetailActivity :
    EngineActivity<ActivityWallpaperDetailBinding>(R.layout.activity_wallpaper_detail) {

    /**
     * Created once in initView and shown again each time a logged-out user taps download.
     */
    private lateinit var loginDialogFragment: LoginDialogFragment
    // 当前壁纸 ID。
    private var wallpaperId = 0
    /**
     * Stays null until the detail request returns data. While null, the button is disabled and
     * shows the loading text.
     */
    private var wallpaperInfo: WallpaperInfo? = null
    /**
     * Set while a reward claim is in flight, so that a second consume call cannot start a
     * duplicate claim.
     */
    private var isProcessingWallpaperReward = false
    // 标记激励广告展示后用户是否已回到详情页，兼容广告回调先于 onResume 执行的时序。
    private var waitingForRewardAdReturn = false
    /**
     * Set by onResume when the page comes back after an ad, so a reward that arrives later is
     * claimed at once.
     */
    private var hasReturnedFromRewardAd = false
    /**
     * Holds the reward transaction id between the ad callback and the moment it is claimed.
     * Cleared before the claim request starts.
     */
    private var pendingWallpaperRewardTransId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // 沉浸式：详情页的返回按钮和底部下载区直接贴着系统区域时会被遮挡。
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT)
        )
        super.onCreate(savedInstanceState)

        // Captured once, outside the listener, so that repeated inset passes don't stack up. For
        // example, a base of 24 and a bottom inset of 48 always give 72.
        val basePaddingBottom = binding.layoutBottomPanel.paddingBottom

        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { _, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The back button is moved down by the status bar height instead of being re-padded.
            binding.ivBack.translationY = systemBars.top.toFloat()
            binding.layoutBottomPanel.setPadding(
                binding.layoutBottomPanel.paddingLeft,
                binding.layoutBottomPanel.paddingTop,
                binding.layoutBottomPanel.paddingRight,
                basePaddingBottom + systemBars.bottom
            )
            windowInsets
        }
    }

    override fun initView() {
        wallpaperId = intent.getIntExtra("wallpaperId", 0)
        loginDialogFragment = LoginDialogFragment()
        // An empty model gives the layout something to bind before data arrives. wallpaperInfo
        // stays null, so the button reads as loading.
        binding.m = WallpaperInfo()
        updateDownloadButtonState()
        binding.ivBack.setOnClickListener { finish() }
        binding.tvDownload.setOnClickListener { downloadWallpaper() }
    }

    override fun initData() {
        scopeNetLife {
            val result = Get<BasicData<WallpaperInfo>>("wallpaper/info") {
                param("id", wallpaperId)
            }.await()
            // A null data field leaves wallpaperInfo null, so the button stays disabled while the
            // layout shows an empty model.
            wallpaperInfo = result.data
            val info = result.data ?: WallpaperInfo()
            binding.m = info
            updateDownloadButtonState()
            loadWallpaperCover(info)
        }
    }

    private fun loadWallpaperCover(info: WallpaperInfo) {
        val localCover = info.cover
        val thumbCover = info.thumbCover
        // The full cover takes precedence, and the thumbnail is used only when the cover is empty.
        // If both are empty, the image is cleared.
        val targetUrl = localCover.ifEmpty { thumbCover }
        if (targetUrl.isEmpty()) {
            binding.ivCover.setImageDrawable(null)
            return
        }

        // Posted so that the view's width and height are read after a layout pass has had a chance
        // to run.
        binding.ivCover.post {
            // 明确裁剪尺寸，控件尚未测量时使用屏幕尺寸。
            val targetWidth = binding.ivCover.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
            val targetHeight = binding.ivCover.height.takeIf { it > 0 } ?: resources.displayMetrics.heightPixels
            val localRequest = Glide.with(this)
                .load(targetUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .override(targetWidth, targetHeight)

            // When both URLs exist, the thumbnail appears first and is also the fallback if the
            // full cover fails. Both share the same crop size so they line up.
            if (localCover.isNotEmpty() && thumbCover.isNotEmpty()) {
                val thumbnailRequest = Glide.with(this)
                    .load(thumbCover)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .override(targetWidth, targetHeight)
                val errorRequest = Glide.with(this)
                    .load(thumbCover)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .override(targetWidth, targetHeight)
                localRequest
                    .thumbnail(thumbnailRequest)
                    .error(errorRequest)
                    .into(binding.ivCover)
            } else {
                localRequest.into(binding.ivCover)
            }
        }
    }

    private fun downloadWallpaper() {
        // Login is checked before anything else, so a logged-out user never reaches the unlock
        // logic.
        if (!UserConfig.isLogin) {
            loginDialogFragment.show(supportFragmentManager, "loginDialogFragment")
            return
        }

        // 按后台返回的 downloadUnlockType 决定下载动作。
        val info = wallpaperInfo ?: run {
            TipUtils.toast("壁纸加载中，请稍后重试")
            return
        }
        // A missing type counts as free, and unknown types also fall through to a direct download.
        // For the combined type, membership is tried first, then the remaining ad quota, and only
        // then a new ad.
        when (info.downloadUnlockType ?: UNLOCK_TYPE_FREE) {
            UNLOCK_TYPE_FREE -> downloadWallpaperDirect()
            UNLOCK_TYPE_VIP -> if (isVip(info)) downloadWallpaperDirect() else showVipDownloadDialog()
            UNLOCK_TYPE_AD -> if (hasAdDownloadCount(info)) {
                downloadWallpaperDirect(useAdDownloadCount = true)
            } else {
                loadAndShowWallpaperRewardAd()
            }
            UNLOCK_TYPE_VIP_OR_AD -> when {
                isVip(info) -> downloadWallpaperDirect()
                hasAdDownloadCount(info) -> downloadWallpaperDirect(useAdDownloadCount = true)
                else -> loadAndShowWallpaperRewardAd()
            }
            else -> downloadWallpaperDirect()
        }
    }

    private fun updateDownloadButtonState() {
        val info = wallpaperInfo
        // The same unlock branching as downloadWallpaper, so the label matches what a tap will
        // actually do.
        binding.tvDownload.isEnabled = info != null
        val unlockType = info?.downloadUnlockType ?: UNLOCK_TYPE_FREE
        val actionText = when (unlockType) {
            // A null info also lands here, because its unlock type defaults to free. That is the
            // only case that shows the loading label.
            UNLOCK_TYPE_FREE -> info?.let { "免费下载" } ?: "加载中"
            UNLOCK_TYPE_VIP -> if (isVip(info)) "会员下载" else "会员专享"
            UNLOCK_TYPE_AD -> if (hasAdDownloadCount(info)) "下载原图" else "广告解锁"
            UNLOCK_TYPE_VIP_OR_AD -> when {
                isVip(info) -> "会员下载"
                hasAdDownloadCount(info) -> "下载原图"
                else -> "广告解锁"
            }
            else -> "免费下载"
        }
        // Only the combined VIP-or-ad type gets a two-line label, with a smaller member hint
        // underneath.
        binding.tvDownload.text = if (info?.downloadUnlockType == UNLOCK_TYPE_VIP_OR_AD) {
            buildDownloadButtonText(actionText, "会员免费下载")
        } else {
            actionText
        }
    }

    private fun buildDownloadButtonText(primaryText: String, secondaryText: String): SpannableString {
        // 通过 Span 把第二行副标题缩小。
        val fullText = "$primaryText\n$secondaryText"
        return SpannableString(fullText).apply {
            setSpan(
                RelativeSizeSpan(0.72f),
                primaryText.length + 1,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun isVip(info: WallpaperInfo?): Boolean {
        // 优先以壁纸详情返回的会员状态为准。
        return info?.isVip ?: UserConfig.isVip
    }

    private fun hasAdDownloadCount(info: WallpaperInfo?): Boolean {
        // A null info or a null count counts as zero, so both mean no quota is left.
        return (info?.adDownloadCount ?: 0) > 0
    }

    // useAdDownloadCount 为 true 时，下载成功后本地扣减广告下载次数。
    private fun downloadWallpaperDirect(useAdDownloadCount: Boolean = false) {
        // Runs inside a dialog-bound network scope, so the request and save happen while the
        // dialog is shown.
        scopeDialog {
            requestAndSaveWallpaper(useAdDownloadCount)
        }
    }

    private fun loadAndShowWallpaperRewardAd() {
        // Requests a reward amount of 1 for the wallpaper reward slot.
        val params = AdSdkManager.buildRewardAdRequest(
            WALLPAPER_REWARD_CODE_ID,
            WALLPAPER_REWARD_NAME,
            1
        )
        // The flags are set before the ad is shown, so onResume can tell that this return came
        // from the ad.
        waitingForRewardAdReturn = true
        hasReturnedFromRewardAd = false
        AdSdkManager.loadAndShowRewardAd(this, params) { result ->
            LogCat.d("rewardResult: ${result.isRewardValid}")
            if (result.isRewardValid) {
                cacheWallpaperReward(result)
            } else {
                clearRewardAdState()
                TipUtils.toast("奖励发放失败")
            }
        }
    }

    private fun cacheWallpaperReward(result: AdSdkManager.RewardAdResult) {
        // The transaction id arrives in the result's extra info. Without it the reward can't be
        // claimed, so the ad state is reset.
        val transId = result.extraInfo?.getString("transId").orEmpty()
        if (transId.isBlank()) {
            clearRewardAdState()
            TipUtils.toast("奖励交易ID为空")
            return
        }

        pendingWallpaperRewardTransId = transId
        // 如果 onResume 已经先跑过，说明广告结束时用户已经回到页面，直接领取。
        if (hasReturnedFromRewardAd || !waitingForRewardAdReturn) {
            consumePendingWallpaperReward()
        }
    }

    private fun consumePendingWallpaperReward() {
        val transId = pendingWallpaperRewardTransId ?: return
        if (isProcessingWallpaperReward) {
            return
        }
        // The id and the flags are cleared before the request, so a later call from onResume or
        // the callback returns at the first line.
        pendingWallpaperRewardTransId = null
        clearRewardAdState()
        isProcessingWallpaperReward = true
        scopeDialog {
            try {
                // On success, the response data is the new ad-download quota, which is applied
                // before the download uses one unit of it.
                val claimResult = Post<BasicData<Int>>("wallpaper/download/gromore/claim") {
                    param("trans_id", transId)
                }.await()
                if (claimResult.code == 0) {
                    updateAdDownloadCount(claimResult.data)
                    requestAndSaveWallpaper(useAdDownloadCount = true)
                } else {
                    TipUtils.toast(claimResult.msg.ifBlank { "领取失败" })
                }
            } finally {
                // Reset in finally, so a failed or cancelled request doesn't block later claims.
                isProcessingWallpaperReward = false
            }
        }
    }

    // 按壁纸 id 请求下载链接并保存到相册。
    private suspend fun CoroutineScope.requestAndSaveWallpaper(useAdDownloadCount: Boolean = false) {
        val downloadResult = Post<BasicData<WallpaperDownload>>("wallpaper/download") {
            param("id", wallpaperId)
        }.await()
        if (downloadResult.code != 0) {
            TipUtils.toast(downloadResult.msg.ifBlank { "下载失败" })
            return
        }
        // A null data field or a missing cover becomes an empty string, which
        // saveDownloadedWallpaper reports as a failure.
        saveDownloadedWallpaper(downloadResult.data?.cover.orEmpty(), useAdDownloadCount)
    }

    private fun clearRewardAdState() {
        waitingForRewardAdReturn = false
        hasReturnedFromRewardAd = false
    }

    private fun saveDownloadedWallpaper(cover: String, useAdDownloadCount: Boolean) {
        // An empty URL stops here, before any save and before any counter changes.
        if (cover.isEmpty()) {
            TipUtils.toast("下载失败")
            return
        }
        ImageSaver().saveOriginalImageFromUrlToGallery(this, cover)
        // Counters are updated locally instead of refetching the detail. For example, an ad quota
        // of 1 drops to 0, and the button switches back to the ad-unlock label.
        wallpaperInfo = wallpaperInfo?.copy(
            downloadCount = (wallpaperInfo?.downloadCount ?: 0) + 1,
            // 只有广告奖励下载成功后才本地扣减剩余下载次数，直接下载和会员下载不动广告额度。
            adDownloadCount = if (useAdDownloadCount) {
                ((wallpaperInfo?.adDownloadCount ?: 0) - 1).coerceAtLeast(0)
            } else {
                wallpaperInfo?.adDownloadCount ?: 0
            }
        )
        wallpaperInfo?.let { binding.m = it }
        updateDownloadButtonState()
    }

    private fun updateAdDownloadCount(adDownloadCount: Int?) {
        // A null quota leaves the current value unchanged. A negative one is floored at 0. If
        // wallpaperInfo is still null, it stays null.
        adDownloadCount ?: return
        wallpaperInfo = wallpaperInfo?.copy(adDownloadCount = adDownloadCount.coerceAtLeast(0))
        wallpaperInfo?.let { binding.m = it }
        updateDownloadButtonState()
    }

    private fun showVipDownloadDialog() {
        MessageDialog.show("提示", "开通会员下载原图", "前往开通", "取消")
            .setOkButtonClickListener { dialog, _ ->
                startActivity(Intent(this, VipActivity::class.java))
                dialog.dismiss()
                false
            }
            .setCancelButtonClickListener { dialog, _ ->
                dialog.dismiss()
                false
            }
    }

    /**
     * The button is refreshed on every resume, unless a pending reward is being claimed, in which
     * case the download path refreshes it after the save.
     */
    override fun onResume() {
        super.onResume()
        // 用户从广告返回后补做一次领取和下载刷新，兼容奖励回调早于 Activity 恢复的时序。
        if (waitingForRewardAdReturn) {
            // Recorded so that a reward callback arriving after this point is claimed immediately
            // by cacheWallpaperReward.
            hasReturnedFromRewardAd = true
            waitingForRewardAdReturn = false
            if (pendingWallpaperRewardTransId != null) {
                consumePendingWallpaperReward()
                return
            }
        }
        updateDownloadButtonState()
    }

    companion object{
        /**
         * These values must match the downloadUnlockType codes returned by the wallpaper detail
         * request.
         */
        private const val UNLOCK_TYPE_FREE = 0
        private const val UNLOCK_TYPE_VIP = 1
        private const val UNLOCK_TYPE_AD = 2
        private const val UNLOCK_TYPE_VIP_OR_AD = 3
        private const val WALLPAPER_REWARD_CODE_ID = "104184918"
        private const val WALLPAPER_REWARD_NAME = "点赞"
    }
}
