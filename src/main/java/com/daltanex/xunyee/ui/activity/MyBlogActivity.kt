/*
 * Lists the user's own blog posts in three tabs, each page a BlogFragment that receives its tab
 * position as a parameter. onCreate turns on edge-to-edge drawing and pads the title bar below the
 * system bars. initView then hooks the back button and calls initTab, which sets the adapter,
 * posts a switch to the second tab and attaches the tab mediator. Tab labels come from tabTitles,
 * and their text size follows selection through setTabSelected.
 */
package com.daltanex.xunyee.ui.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.drake.engine.base.EngineActivity
import com.drake.serialize.intent.withArguments
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.ActivityMyBlogBinding
import com.daltanex.xunyee.ui.fragment.BlogFragment

class MyBlogActivity : EngineActivity<ActivityMyBlogBinding>(R.layout.activity_my_blog) {
    val tabTitles = arrayListOf("待审核", "已通过", "未通过")
    private val fragmentAdapter by lazy {
        object : FragmentStateAdapter(this@MyBlogActivity) {
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                // Every page uses the same fragment class and the same "from"; only "params"
                // differs, and it equals the position, so it is 0, 1 and 2 for the three tabs.
                return BlogFragment().withArguments("from" to "myPost", "params" to position)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Pad the title bar below the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.titleBar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top inset is applied, and the other sides are set to 0, replacing any
            // horizontal or bottom padding the title bar had.
            v.setPadding(0, systemBars.top, 0, 0)
            // The insets are returned unconsumed, so other views can still receive them.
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
        initTab()
    }

    override fun initData() {
    }

    private fun initTab() {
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
        // This is posted because the tabs do not exist yet at this point: attach() runs later in
        // this method, so getTabAt(1) would return null now. By the time the post runs the tabs
        // exist, and selecting tab 1 moves the pager to page 1.
        binding.viewPager2.post {
            binding.tabLayout.getTabAt(1)?.select()
        }

        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            val view = layoutInflater.inflate(R.layout.tab_index, null)
            tab.customView = view
            val text = view.findViewById<TextView>(R.id.tv_title)
            text.text = tabTitles[position]
        }.attach()
    }

    private fun setTabSelected(customView: View?, selected: Boolean) {
        val text = customView?.findViewById<TextView>(R.id.tv_title)
        if (selected) {
            text?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        } else {
            // Unselected labels are 15sp here, against 16sp when selected.
            text?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        }
    }
}
