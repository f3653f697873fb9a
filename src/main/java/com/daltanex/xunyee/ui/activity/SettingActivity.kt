/*
 * Settings screen. onCreate turns on edge-to-edge drawing and pads the title bar by the top
 * system-bar inset. initView wires each row: the theme switches through showThemeMode, the
 * personalized-ads switch straight to UserConfig, the agreement rows to WebViewActivity, privacy
 * revocation to clearing consent and closing the task, and logout to clearing UserConfig and
 * closing this screen. onResume recomputes storage use on the IO dispatcher and shows the
 * formatted total.
 */
package com.daltanex.xunyee.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.drake.engine.base.EngineActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.databinding.ActivitySettingBinding
import com.daltanex.xunyee.utils.StorageUtils
import com.daltanex.xunyee.utils.ThemeModeManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 设置：主题、个性化广告、存储空间、协议、撤回隐私授权、版本和退出登录。
 */
class SettingActivity : EngineActivity<ActivitySettingBinding>(R.layout.activity_setting) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the window is set to draw behind the system bars from the
        // start.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.titleBar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top inset becomes padding; the insets are returned unconsumed so other
            // views still receive them.
            v.setPadding(0, systemBars.top, 0, 0)
            insets
        }
    }

    override fun initView() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        // Fills both theme switches from the saved mode before their listeners exist.
        showThemeMode()
        // Rows with a switch toggle it, so the whole row is a tap target.
        binding.llDarkMode.setOnClickListener { binding.switchDarkMode.toggle() }
        binding.llFollowSystem.setOnClickListener { binding.switchFollowSystem.toggle() }
        binding.llPersonalizedAds.setOnClickListener { binding.switchPersonalizedAds.toggle() }
        // Set before the listener below is attached, so showing the stored value does not write it
        // back.
        binding.switchPersonalizedAds.isChecked = UserConfig.isPersonalizedAdsEnabled
        // The ad SDK reads this flag whenever it asks, so no restart is needed.
        binding.switchPersonalizedAds.setOnCheckedChangeListener { _, isChecked ->
            UserConfig.isPersonalizedAdsEnabled = isChecked
        }
        binding.llStorage.setOnClickListener {
            startActivity(Intent(this, StorageSpaceActivity::class.java))
        }
        binding.llUserAgreement.setOnClickListener {
            openWeb("https://api.app.example/userAgreement.html", "用户协议")
        }
        binding.llPrivacy.setOnClickListener {
            openWeb("http://api.app.example/privacyAgreement.html", "隐私政策")
        }
        binding.llRevokePrivacy.setOnClickListener {
            MessageDialog.show("撤回隐私授权", "撤回后将关闭应用，再次打开时需重新同意隐私政策。", "撤回", "取消")
                .setOkButtonClickListener { dialog, _ ->
                    dialog.dismiss()
                    // Cleared before the task closes; SplashActivity checks this flag at the next
                    // start and asks for consent again.
                    UserConfig.isAllowPrivacy = false
                    // Finishes this activity and every activity below it in the task with the same
                    // affinity, which closes the app's screens.
                    finishAffinity()
                    false
                }
                .setCancelButtonClickListener { dialog, _ ->
                    dialog.dismiss()
                    false
                }
        }
        // The version name of the installed package, read from the package manager.
        binding.tvVersionName.text = packageManager.getPackageInfo(packageName, 0).versionName
        // Decided once per creation; the button's visibility is not re-checked on resume.
        binding.btnLoginout.visibility = if (UserConfig.isLogin) View.VISIBLE else View.GONE
        binding.btnLoginout.setOnClickListener {
            MessageDialog.show("退出登录", "确定要退出当前账号吗？", "退出", "取消")
                .setOkButtonClickListener { dialog, _ ->
                    dialog.dismiss()
                    // The mine tab re-reads UserConfig when it resumes and shows the logged-out state.
                    UserConfig.clean()
                    finish()
                    false
                }
                .setCancelButtonClickListener { dialog, _ ->
                    dialog.dismiss()
                    false
                }
        }
    }

    /**
     * Nothing to load up front; the storage size is read in onResume.
     */
    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Re-read on return from the storage screen, which may have cleared caches.
        lifecycleScope.launch {
            // The storage walk runs on the IO dispatcher; the text is then set on the main thread,
            // where lifecycleScope resumes.
            val summary = withContext(Dispatchers.IO) {
                StorageUtils.getAppStorageSummary(this@SettingActivity)
            }
            // Only totalBytes of the summary is shown.
            binding.tvStorageSize.text = StorageUtils.formatSize(summary.totalBytes)
        }
    }

    /**
     * Sets both theme switches from the saved mode. Listeners are detached meanwhile, so setting a
     * switch here does not count as a user choice.
     */
    private fun showThemeMode() {
        val followSystem = binding.switchFollowSystem
        val darkMode = binding.switchDarkMode
        followSystem.setOnCheckedChangeListener(null)
        darkMode.setOnCheckedChangeListener(null)
        // Follow-system comes from the stored setting; the dark switch is asked of
        // ThemeModeManager with this context.
        followSystem.isChecked = ThemeModeManager.isFollowSystemEnabled()
        darkMode.isChecked = ThemeModeManager.isDarkModeEnabled(this)
        followSystem.setOnCheckedChangeListener { _, isChecked ->
            // Leaving follow-system keeps whatever the dark switch shows now.
            ThemeModeManager.setFollowSystemEnabled(isChecked, darkMode.isChecked)
            // Redraws both switches from the stored mode, so the dark switch reflects the new
            // setting; the listeners are detached while it does, so this does not loop.
            showThemeMode()
        }
        darkMode.setOnCheckedChangeListener { _, isChecked ->
            ThemeModeManager.setDarkModeEnabled(isChecked)
            // Same redraw as above after changing the dark mode.
            showThemeMode()
        }
    }

    /**
     * Passes the extras WebViewActivity reads; a non-blank title stays fixed in its bar.
     */
    private fun openWeb(url: String, title: String) {
        startActivity(
            Intent(this, WebViewActivity::class.java)
                .putExtra("url", url)
                .putExtra("title", title)
        )
    }
}
