/*
 * Account tab. initView wires the clicks once: settings and the caption tool open directly, and
 * every other entry goes through open, which shows the login dialog instead when logged out.
 * refresh runs on resume, when the tab is shown again and on each WechatLoginEvent. Logged out, it
 * clears the bound data and the artist labels; logged in, it fetches vcuser/mine in a
 * lifecycle-bound net scope, stores the VIP flag in UserConfig, binds the result and draws up to
 * five artist names.
 */
package com.daltanex.xunyee.ui.fragment.tabs.main

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.drake.channel.receiveEvent
import com.drake.engine.base.EngineFragment
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.databinding.FragmentTabMineBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.UserMine
import com.daltanex.xunyee.model.event.WechatLoginEvent
import com.daltanex.xunyee.ui.activity.MessageCenterActivity
import com.daltanex.xunyee.ui.activity.MyBlogActivity
import com.daltanex.xunyee.ui.activity.MyFavoriteLikeWatchActivity
import com.daltanex.xunyee.ui.activity.MyIdolActivity
import com.daltanex.xunyee.ui.activity.SettingActivity
import com.daltanex.xunyee.ui.activity.UserPageActivity
import com.daltanex.xunyee.ui.activity.VipActivity
import com.daltanex.xunyee.ui.activity.tool.CaptionActivity
import com.daltanex.xunyee.ui.fragment.dialog.LoginDialogFragment

/**
 * 我的：账号头部、统计、会员、爱豆和各入口。登录后加载 vcuser/mine。
 */
class TabMineFragment : EngineFragment<FragmentTabMineBinding>(R.layout.fragment_tab_mine) {

    /**
     * One dialog instance for the fragment's life, reused by showLogin on each tap.
     */
    private val loginFragment = LoginDialogFragment()

    override fun initView() {
        // Top system-bar inset becomes top padding so the header clears the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.loggedIn) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, 0)
            insets
        }
        // Always opens the login dialog, without checking the login state.
        binding.llLogin.setOnClickListener { showLogin() }
        binding.ivSetting.setOnClickListener {
            startActivity(Intent(requireContext(), SettingActivity::class.java))
        }
        binding.llTool.setOnClickListener {
            startActivity(Intent(requireContext(), CaptionActivity::class.java))
        }
        // The rest need an account: logged out they open the login dialog instead.
        listOf(binding.ivAvatar, binding.tvMeName).forEach { view ->
            view.setOnClickListener {
                // userId is read at tap time, so it is always the current account.
                open(UserPageActivity::class.java) { putExtra("userId", UserConfig.userId) }
            }
        }
        listOf(binding.flMessage, binding.ivMessage).forEach { view ->
            view.setOnClickListener { open(MessageCenterActivity::class.java) }
        }
        listOf(binding.llVip, binding.tvVipGo, binding.ivVip).forEach { view ->
            view.setOnClickListener { open(VipActivity::class.java) }
        }
        listOf(binding.clIdol, binding.tvMore, binding.llPersons).forEach { view ->
            view.setOnClickListener { open(MyIdolActivity::class.java) }
        }
        binding.llPost.setOnClickListener { open(MyBlogActivity::class.java) }
        // "active" is MyFavoriteLikeWatchActivity's tab: 0 收藏, 1 赞, 2 最近浏览.
        binding.llFavorite.setOnClickListener {
            open(MyFavoriteLikeWatchActivity::class.java) { putExtra("active", 0) }
        }
        binding.llLike.setOnClickListener {
            open(MyFavoriteLikeWatchActivity::class.java) { putExtra("active", 1) }
        }
        binding.llWatch.setOnClickListener {
            open(MyFavoriteLikeWatchActivity::class.java) { putExtra("active", 2) }
        }
    }

    override fun initData() {
        // A WeChat login finished elsewhere refreshes the tab without waiting for the next resume.
        receiveEvent<WechatLoginEvent> { refresh() }
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // MainActivity shows and hides its tabs, so coming back to this tab does not resume it.
        if (!hidden) refresh()
    }

    private fun refresh() {
        // Returns when there is no view, e.g. an event that arrives while the view is destroyed,
        // since binding would not be usable.
        if (view == null) return
        val login = UserConfig.isLogin
        // Set before branching, so the layout's login variable follows both states.
        binding.isLogin = login
        if (!login) {
            // Drops the previous account's data so it is not shown after logout.
            binding.m = null
            binding.llPersons.removeAllViews()
            return
        }
        scopeNetLife {
            // Null data ends the block with nothing changed, leaving the previous m bound.
            val mine = Get<BasicData<UserMine>>("vcuser/mine").await().data ?: return@scopeNetLife
            // The fresh VIP flag is cached in UserConfig.
            UserConfig.isVip = mine.isVip
            binding.m = mine
            showPersons(mine.persons)
        }
    }

    /**
     * One label per followed artist's name, at most five; "更多" opens the full list.
     */
    private fun showPersons(persons: List<String>) {
        // Cleared first, so repeated refreshes do not stack labels.
        binding.llPersons.removeAllViews()
        // At most five names: eight artists show the first five, three show all three.
        persons.take(5).forEach { name ->
            val textView = TextView(requireContext())
            textView.text = name
            // 24 px of right padding spaces the labels apart.
            textView.setPadding(0, 0, 24, 0)
            binding.llPersons.addView(textView)
        }
    }

    private fun open(target: Class<out Activity>, extras: Intent.() -> Unit = {}) {
        if (!UserConfig.isLogin) {
            showLogin()
            return
        }
        // The extras lambda runs on the new Intent; the default adds nothing.
        startActivity(Intent(requireContext(), target).apply(extras))
    }

    private fun showLogin() {
        // isAdded blocks a second show while the dialog is already attached, e.g. on a double tap.
        if (!loginFragment.isAdded) {
            loginFragment.show(childFragmentManager, "login_dialog")
        }
    }
}
