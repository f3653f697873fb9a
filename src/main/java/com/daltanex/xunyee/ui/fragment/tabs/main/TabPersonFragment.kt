/*
 * Hosts a two-page pager whose tabs show custom title views. The tabTitles list sets both the page
 * count and the tab text, and createFragment maps each position to a page. initView pads the tab
 * strip below the status bar and then builds the tabs: the adapter goes on the pager first, and
 * only then does the mediator link the pager to the tab strip. A selection listener enlarges the
 * title of the selected tab and shrinks the title of the tab it leaves.
 */
package com.daltanex.xunyee.ui.fragment.tabs.main

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.drake.engine.base.EngineFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.FragmentTabPersonBinding
import com.daltanex.xunyee.ui.fragment.PersonFragment
import com.daltanex.xunyee.ui.fragment.tabs.TabIndexFragment

class TabPersonFragment : EngineFragment<FragmentTabPersonBinding>(
    R.layout.fragment_tab_person) {

    // 创建一个可变的列表来保存选项卡标题
    val tabTitles = arrayListOf("艺人", "指数")

    /**
     * Created lazily on first access in initTab, so the adapter is built only once, when the view
     * is set up. Its item count follows tabTitles, so adding a title adds a page.
     */
    private val fragmentAdapter: FragmentStateAdapter by lazy {
        object : FragmentStateAdapter(this@TabPersonFragment) {
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> PersonFragment()
                    // A position past 1 can only occur if tabTitles grows, and it falls back to
                    // the person page.
                    1 -> TabIndexFragment()
                    else -> {
                        // 默认页面
                        PersonFragment()
                    }
                }
            }
        }
    }

    override fun initView() {
        // 设置 WindowInsetsListener 给 tabLayout
        ViewCompat.setOnApplyWindowInsetsListener(binding.tabLayout) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top padding is taken from the status bar inset; left, right and bottom
            // padding are reset to zero.
            v.setPadding(0, insets.top, 0, 0) // 上方距离状态栏
            // The insets are returned unconsumed, so other views in the hierarchy still receive
            // them.
            windowInsets

        }
        initTab()
    }

    override fun initData() {
    }

    private fun initTab() {
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // customView is the view inflated by the mediator below; a tab without one passes
                // null, and nothing changes.
                tab?.run { setTabSelected(tab.customView, false) }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run { setTabSelected(tab.customView, true) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // 设置预加载数量
        binding.viewPager2.offscreenPageLimit = 1
        // The adapter must be on the pager before TabLayoutMediator.attach runs, because attach
        // reads it to create the tabs.
        binding.viewPager2.adapter = fragmentAdapter
        // 建立关联
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            val itemView = layoutInflater.inflate(R.layout.tab_index, null)
            // Each tab gets its own inflated view, which setTabSelected later searches for
            // tv_title.
            tab.customView = itemView
            // 给自定义TextView设置数据
            val tv_title = itemView.findViewById<TextView>(R.id.tv_title)
            tv_title.text = tabTitles[position]
        }.attach()
    }

    //设置自定义TabLayout里的TextView字体大小
    private fun setTabSelected(view: View?, selected: Boolean) {
        val tv_title = view?.findViewById<TextView>(R.id.tv_title)
        if (selected) {
            // Selected titles use 16sp and unselected ones 14sp, both in scaled pixels so they
            // follow the user's font size.
            tv_title?.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
        } else {
            tv_title?.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
        }
    }
}
