/*
 * Shows a three-page message center: a ViewPager2 of fragments is kept in step with a TabLayout
 * whose tabs use a custom inflated view. initView wires the title bar's back button to finish()
 * and then builds the tabs. The lazily created adapter takes its page count from tabTitles, and
 * the mediator labels each tab from the same list. A selection listener enlarges the chosen tab's
 * label and shrinks the one left behind, working only through the customView set while the
 * mediator fills the tabs.
 */
package com.daltanex.xunyee.ui.activity

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.drake.engine.base.EngineActivity
import com.drake.serialize.intent.withArguments
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.ActivityMessageCenterBinding
import com.daltanex.xunyee.ui.fragment.SystemMessageFragment
import com.daltanex.xunyee.ui.fragment.UserMessageFragment

class MessageCenterActivity : EngineActivity<ActivityMessageCenterBinding>(R.layout.activity_message_center) {
    /**
     * Page count and tab labels both come from this list, so its order must match the positions
     * handled in createFragment.
     */
    val tabTitles = arrayListOf("赞和收藏", "评论", "系统消息")
    private val fragmentAdapter by lazy {
        object : FragmentStateAdapter(this@MessageCenterActivity) {
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                // Positions 0 and 1 share one fragment class and differ only in the "type"
                // argument (1 and 2); every later position, here just 2, gets
                // SystemMessageFragment.
                return when(position){
                    0 ->{
                        UserMessageFragment().withArguments("type" to 1)
                    }
                    1 ->{
                        UserMessageFragment().withArguments("type" to 2)
                    }
                    else ->SystemMessageFragment()
                }
            }
        }
    }

    override fun initView() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        initTab()

    }

    override fun initData() {
    }

    private fun initTab() {
        // The listener is registered before the mediator attaches, so the tab selected while the
        // strip is being filled also gets the larger label.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.apply {
                    setTabSelected(this.customView, false)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    setTabSelected(this.customView, true)
                }
            }
        })
        binding.viewPager2.setAdapter(fragmentAdapter)
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            val view = this@MessageCenterActivity.layoutInflater.inflate(R.layout.tab_index, null)
            tab.customView = view
            // tab_index must contain tv_title, because this lookup's result is used without a null
            // check.
            val text = view.findViewById<TextView>(R.id.tv_title)
            text.text = tabTitles[position]
        }.attach()
    }

    private fun setTabSelected(customView: View?, selected: Boolean) {
        // A null customView or a missing tv_title leaves the size unchanged; selected labels get
        // 16sp and others 14sp.
        val text = customView?.findViewById<TextView>(R.id.tv_title)
        if (selected) {
            text?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        } else {
            text?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
    }
}
