/*
 * Shows how much storage the app uses and lets the user clear its cache. On start, initData calls
 * refreshStorage, which reads a StorageUtils summary on the IO dispatcher and then fills the views
 * on the main thread through renderSummary. The clear button asks for confirmation first;
 * confirming runs clearCache, which clears on IO, shows a toast and then refreshes the figures
 * again.
 */
package com.daltanex.xunyee.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.drake.engine.base.EngineActivity
import com.drake.net.utils.TipUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.ActivityStorageSpaceBinding
import com.daltanex.xunyee.utils.StorageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StorageSpaceActivity : EngineActivity<ActivityStorageSpaceBinding>(R.layout.activity_storage_space) {
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.titleBar) { v, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads only the top of the title bar by the system-bar inset, so that with
            // edge-to-edge drawing it sits below the status bar.
            v.setPadding(0, statusBarInsets.top, 0, 0)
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
        binding.btnClearCache.setOnClickListener {
            // Reuses the size text already on screen instead of recomputing it, so the dialog
            // shows the figure from the last refresh.
            val cleanableText = binding.tvCleanableSize.text.toString()
            MessageDialog.show("清理缓存", "将清理图片缓存、网页缓存和临时文件，不会删除账号、设置和必要数据。当前可清理 $cleanableText。", "清理", "取消")
                .setOkButtonClickListener { dialog, _ ->
                    dialog.dismiss()
                    clearCache()
                    false
                }
                .setCancelButtonClickListener { dialog, _ ->
                    dialog.dismiss()
                    false
                }
        }
    }

    override fun initData() {
        refreshStorage()
    }

    private fun clearCache() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                StorageUtils.clearSafeCache(this@StorageSpaceActivity)
            }
            TipUtils.toast("清理完成")
            // Re-reads the summary after clearing so the totals, progress bar and button state
            // show the new sizes.
            refreshStorage()
        }
    }

    private fun refreshStorage() {
        lifecycleScope.launch {
            val summary = withContext(Dispatchers.IO) {
                StorageUtils.getAppStorageSummary(this@StorageSpaceActivity)
            }
            renderSummary(summary)
        }
    }

    private fun renderSummary(summary: StorageUtils.StorageSummary) {
        binding.tvTotalSize.text = StorageUtils.formatSize(summary.totalBytes)
        binding.tvCleanableSize.text = StorageUtils.formatSize(summary.cleanableBytes)
        // A zero total skips the division; otherwise 250 cleanable of 1000 total gives (250 * 100)
        // / 1000 = 25, computed in Long before toInt.
        val percent = if (summary.totalBytes == 0L) {
            0
        } else {
            ((summary.cleanableBytes * 100) / summary.totalBytes).toInt().coerceIn(0, 100)
        }
        binding.progressStorage.progress = percent
        // Categories are matched to views by exact title, and any title not listed here is
        // skipped.
        summary.categories.forEach { category ->
            val textView: TextView? = when (category.title) {
                "图片缓存" -> binding.tvImageCacheSize
                "WebView 缓存" -> binding.tvWebViewCacheSize
                "缓存" -> binding.tvCacheSize
                "临时文件" -> binding.tvTempSize
                "其他数据" -> binding.tvOtherSize
                else -> null
            }
            textView?.text = StorageUtils.formatSize(category.sizeBytes)
        }
        // Disables clearing once nothing is left to clean.
        binding.btnClearCache.isEnabled = summary.cleanableBytes > 0L
    }
}
