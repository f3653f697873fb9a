/*
 * Shows one web page in an AgentWeb view placed inside llContent. initView sets the bar title from
 * the "title" extra and closes on the back arrow; initData builds AgentWeb and loads the "url"
 * extra. Back key presses go through AgentWeb first. Resume, pause and destroy are passed to
 * AgentWeb's web life cycle before the activity's own handling.
 */
package com.daltanex.xunyee.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.drake.engine.base.EngineActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.ActivityWebViewBinding

/**
 * 网页：extras "url" 和 "title"；title 为空时显示网页自己的标题。
 */
class WebViewActivity : EngineActivity<ActivityWebViewBinding>(R.layout.activity_web_view) {

    /**
     * Null until initData; each use is null-safe, so key and life cycle calls before then fall
     * through to the defaults.
     */
    private var mAgentWeb: AgentWeb? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.titleBar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, 0)
            insets
        }
    }

    override fun initView() {
        // A missing extra becomes an empty title, which the page title can replace.
        binding.titleBar.title = intent.getStringExtra("title").orEmpty()
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
    }

    override fun initData() {
        // Computed once: a missing, empty or blank title, e.g. "  ", gives false and lets the page
        // set the bar title.
        val fixedTitle = !intent.getStringExtra("title").isNullOrBlank()
        // A missing url extra loads the empty string.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.llContent, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(-1, 3)
            .setWebChromeClient(object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // Runs for each title the page reports, so the bar follows navigation inside
                    // the page.
                    if (!fixedTitle) binding.titleBar.title = title
                }
            })
            .interceptUnkownUrl()
            .setMainFrameErrorView(com.just.agentweb.R.layout.agentweb_error_page, -1)
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra("url").orEmpty())
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back goes through the page history before it closes the screen.
        if (mAgentWeb?.handleKeyEvent(keyCode, event) == true) return true
        // When AgentWeb does not handle the key, the default runs, which closes the screen on
        // back.
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        // The web view is resumed before the activity's own onResume.
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onPause() {
        // The web view is paused before the activity's own onPause.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // The web view is destroyed before the activity's own onDestroy.
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }
}
