/*
 * Shows three lists of blog items in tabs, reusing the my-blog layout and binding, with every page
 * a BlogFragment opened with "from" set to "like". The tab to open first comes from the "active"
 * intent extra. It is read in initView before initTab, so the posted selection sees it. onCreate
 * pads the title bar below the system bars, and selection changes resize the custom tab labels.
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

class MyFavoriteLikeWatchActivity : EngineActivity<ActivityMyBlogBinding>(R.layout.activity_my_blog) {
    /**
     * Index of the tab selected on start; it defaults to 1, the second tab, when the intent
     * carries no "active" extra.
     */
    private var active:Int = 1
    val tabTitles = arrayListOf("收藏", "赞", "最近浏览")
    private val fragmentAdapter by lazy {
        object : FragmentStateAdapter(this@MyFavoriteLikeWatchActivity) {
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                // Map tab position to the list type expected by BlogFragment
                val index = when(position){
                    0 ->2
                    1 ->1
                    else ->3
                }
                return BlogFragment().withArguments("from" to "like", "params" to index)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Pad the title bar below the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.titleBar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, 0)
            insets
        }
    }
    override fun initView() {
        active = intent.getIntExtra("active", 1)

        initTab()
        // Sets a fixed title in code, the same whichever tab is opened first.
        binding.titleBar.title = "寻艺"
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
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
        // This is posted so it runs after attach() below has created the tabs. An out-of-range
        // active, such as 3 or -1, makes getTabAt return null, so nothing is selected and the
        // pager stays on page 0.
        binding.viewPager2.post {
            binding.tabLayout.getTabAt(active)?.select()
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
            // Unselected labels drop to 15sp; the selected one is 16sp.
            text?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        }
    }
}
