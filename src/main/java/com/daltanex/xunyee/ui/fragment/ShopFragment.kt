/*
 * Shows a web shop page inside AgentWeb. The page URL is fetched from remote config in a coroutine
 * bound to the view lifecycle, and only then is the WebView built into `webviewContent`. A
 * `JsBridgeManager` is exposed to the page's scripts under the name "Android". `mAgentWeb` is the
 * state shared by every callback: it stays null until the URL arrives and is cleared again in
 * `onDestroyView`. Resume, pause and destroy are forwarded to the web lifecycle, and the host
 * activity must pass key presses in through `onFragmentKeyDown`.
 */
package com.daltanex.xunyee.ui.fragment

import android.view.KeyEvent
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.drake.engine.base.EngineFragment
import com.just.agentweb.AgentWeb
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.FragmentShopBinding
import com.daltanex.xunyee.utils.JsBridgeManager
import com.daltanex.xunyee.utils.RemoteConfigRepository
import kotlinx.coroutines.launch

class ShopFragment : EngineFragment<FragmentShopBinding>(R.layout.fragment_shop) {
    /**
     * Because this is null before setup and after view destruction, every lifecycle hook reaches
     * it through safe calls.
     */
    private var mAgentWeb: AgentWeb? = null

    override fun initView() {
        // 使用视图生命周期的协程作用域：视图销毁时协程自动取消
        viewLifecycleOwner.lifecycleScope.launch {
            // This suspends. If the view is destroyed first, the coroutine is cancelled and
            // `initAgentWeb` is never reached.
            val shopUrl = RemoteConfigRepository.getShopUrl()
            initAgentWeb(shopUrl)
        }
    }

    private fun initAgentWeb(shopUrl: String) {
        // 确保 Fragment 已附加且尚未创建过 AgentWeb，防止重复初始化
        if (!isAdded || mAgentWeb != null) return
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.webviewContent, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(-1,3)/* 使用默认进度条*/
            .interceptUnkownUrl() //拦截找不到相关页面的Scheme
            .setMainFrameErrorView(com.just.agentweb.R.layout.agentweb_error_page, -1) //-1表示不刷新
            .createAgentWeb() // 创建AgentWeb
            .ready()
            .go(shopUrl) // 跳转链接
        // Scripts in the page reach the bridge through the name "Android". The `!!` holds because
        // the assignment just above produced the value.
        mAgentWeb!!.jsInterfaceHolder.addJavaObject("Android", JsBridgeManager(requireContext()))
    }

    override fun initData() {
    }

    override fun onResume() {
        // 同步 WebView 的恢复
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onPause() {
        // 同步 WebView 的暂停
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    fun onFragmentKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returns true only when AgentWeb consumed the key. Before the web view exists it returns
        // false, so the caller handles the key itself.
        if (mAgentWeb?.handleKeyEvent(keyCode, event) == true) {
            return true
        }
        return false
    }

    override fun onDestroyView() {
        // 同步 WebView 的销毁
        mAgentWeb?.webLifeCycle?.onDestroy()
        // Clearing the field lets a recreated view pass the guard in `initAgentWeb` and build a
        // fresh WebView.
        mAgentWeb = null
        super.onDestroyView()
    }
}
