/*
 * Hosts four tab pages in one container and switches between them by showing one fragment and
 * hiding the rest. initView builds the page list once, then calls changeTab with the bundle-backed
 * active value before wiring the click listeners. Each tab click calls changeTab, which resets
 * every icon and label, highlights the chosen one, stores the position in active and commits a
 * fragment transaction. The edit tab opens no page of its own; it shows the login dialog, a
 * phone-binding prompt or the editor, depending on UserConfig.
 */
package com.daltanex.xunyee.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.drake.engine.base.EngineActivity
import com.drake.serialize.intent.bundle
import com.kongzue.dialogx.dialogs.MessageDialog
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.databinding.ActivityMainBinding
import com.daltanex.xunyee.ui.activity.BindPhoneActivity
import com.daltanex.xunyee.ui.activity.BlogEditActivity
import com.daltanex.xunyee.ui.fragment.ShopFragment
import com.daltanex.xunyee.ui.fragment.dialog.LoginDialogFragment
import com.daltanex.xunyee.ui.fragment.tabs.main.TabHomeFragment
import com.daltanex.xunyee.ui.fragment.tabs.main.TabMineFragment
import com.daltanex.xunyee.ui.fragment.tabs.main.TabPersonFragment

class MainActivity : EngineActivity<ActivityMainBinding>(R.layout.activity_main) {

    // 当前选中的标签，可由启动Intent传入
    private var active by bundle(0)
    /**
     * Created once with the activity and reused for every login prompt from the edit tab.
     */
    private var loginFragment = LoginDialogFragment()

    private lateinit var fragmentManager: FragmentManager
    private lateinit var fragmentTransaction: FragmentTransaction
    /**
     * Index order matches changeTab positions 0 to 3, and position 4 reuses index 3.
     */
    private lateinit var pages: ArrayList<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // Passing null instead of savedInstanceState keeps saved state from reaching the
        // superclass, so fragments from an earlier instance are not restored alongside the new
        // pages list.
        super.onCreate(null)
        ViewCompat.setOnApplyWindowInsetsListener(binding.llTab) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom system-bar inset is applied, as bottom padding on the tab bar, so
            // the bar sits above the navigation bar while the rest of the window stays edge to
            // edge.
            v.setPadding(0, 0, 0, systemBars.bottom)
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }
    }

    override fun initView() {
        fragmentManager = supportFragmentManager
        pages = arrayListOf(
            TabHomeFragment(),
            TabPersonFragment(),
            ShopFragment(),
            TabMineFragment()
        )

        // Runs before the listeners are set, so the tab passed in by the launching Intent (0 by
        // default) is shown first.
        changeTab(active)
        initListener()
    }

    override fun initData() {

    }

    /**
     * 初始化点击事件
     */
    private fun initListener() {
        // 主页
        binding.tabHome.setOnClickListener {
            changeTab(0)
        }

        binding.tabPerson.setOnClickListener {
            changeTab(1)
        }

        // 编辑
        binding.tabEdit.setOnClickListener {
            if (UserConfig.isLogin) {
                if (!UserConfig.isBindPhone) {
                    MessageDialog.show(
                        "提示", "需先绑定手机号", "去绑定", "取消"
                    ).setOkButtonClickListener { _, _ ->
                        startActivity(
                            Intent(
                                this,
                                BindPhoneActivity::class.java
                            )
                        )
                        // In DialogX, returning false lets the dialog close on its own after the
                        // binding screen is started.
                        false
                    }
                        .setCancelButtonClickListener { dialog, v ->
                            dialog.dismiss()
                            false
                        }
                } else {
                    startActivity(Intent(this, BlogEditActivity::class.java))
                }

            } else {
                loginFragment.show(supportFragmentManager, "login_dialog")
            }
        }

        binding.tabBrand.setOnClickListener {
            changeTab(2)
        }

        // 我的
        binding.tabMine.setOnClickListener {
            changeTab(3)
        }
    }

    /**
     * 切换底部标签
     */
    private fun changeTab(position: Int) {
        // 重置
        listOf(
            (binding.ivHome to R.mipmap.home) to binding.tvHome,
            (binding.ivPerson to R.mipmap.tab_home_1) to binding.tvPerson,
            (binding.ivBrand to R.mipmap.tab_brand_1) to binding.tvBrand,
            (binding.ivMine to R.mipmap.tab_me_1) to binding.tvMine
        ).forEach { (pair, textView) ->
            val (imageView, drawableRes) = pair
            // Every tab is reset to its idle icon and secondary text colour first, so that after
            // the branch below only one tab stays highlighted.
            imageView.setImageResource(drawableRes)
            textView.setTextColor(ContextCompat.getColor(this, R.color.secondary_text))
        }

        // 根据position进行特殊处理
        when (position) {
            0 -> {
                binding.ivHome.setImageResource(R.mipmap.home_o)
                binding.tvHome.setTextColor(ContextCompat.getColor(this, R.color.splashColor))
            }

            1 -> {
                binding.ivPerson.setImageResource(R.mipmap.tab_home_2)
                binding.tvPerson.setTextColor(ContextCompat.getColor(this, R.color.splashColor))
            }

            2 -> {
                binding.ivBrand.setImageResource(R.mipmap.tab_brand_2)
                binding.tvBrand.setTextColor(ContextCompat.getColor(this, R.color.splashColor))
            }

            // Position 4 highlights the same mine tab as position 3.
            3, 4 -> {
                binding.ivMine.setImageResource(R.mipmap.tab_me_2)
                binding.tvMine.setTextColor(ContextCompat.getColor(this, R.color.splashColor))

            }
        }

        // Stores the raw position, so a 4 stays 4 here even though it maps to page 3 below.
        active = position
        fragmentTransaction = fragmentManager.beginTransaction()

        // 添加
        // Position 4 shares the mine page with position 3.
        val page = if (position == 4) 3 else position
        val fragment = pages[page]
        // A page is added to fl_content on its first visit and only shown afterwards, so its view
        // and state persist across tab switches.
        if (!fragment.isAdded) {
            fragmentTransaction.add(R.id.fl_content, fragment)
        } else {
            fragmentTransaction.show(fragment)
        }

        // 隐藏其他Fragment
        pages.forEachIndexed { index, frag ->
            if (index != page && frag.isAdded) {
                // Only pages that are already attached are hidden. For example, the first switch
                // from 0 to 2 adds ShopFragment, hides TabHomeFragment and leaves the other two
                // pages unattached.
                fragmentTransaction.hide(frag)
            }
        }

        // The transaction is scheduled rather than run at once, and it must be committed before
        // the activity saves its state or the FragmentManager throws.
        fragmentTransaction.commit()
    }
}
