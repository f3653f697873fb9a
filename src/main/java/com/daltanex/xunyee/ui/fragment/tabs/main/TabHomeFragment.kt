/*
 * Builds the home screen's two blog tabs: a tab bar over a ViewPager2 whose first page is an idol
 * blog list and whose second is a general blog list, both created with from set to home. initView
 * pads the tab bar under the system bars and calls initTab. initTab adds a title-sizing selection
 * listener, sets the lazy adapter, posts a switch to the second tab and attaches a
 * TabLayoutMediator that inflates a title view for each tab. Because the switch is posted, it runs
 * after attach has created the tabs.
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
import com.drake.serialize.intent.withArguments
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.FragmentTabHomeBinding
import com.daltanex.xunyee.ui.fragment.BlogFragment
import com.daltanex.xunyee.ui.fragment.BlogIdolFragment

class TabHomeFragment : EngineFragment<FragmentTabHomeBinding>(R.layout.fragment_tab_home) {

    /**
     * The list size drives getItemCount, and each index labels the tab for the page at the same
     * position.
     */
    val tabTitles = arrayListOf("关注", "最新")

    private val fragmentAdapter: FragmentStateAdapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                // Position 0 passes params 6. Any other position passes position minus one when it
                // is above 1, otherwise the position itself. So page 1 gets 1, a third page would
                // also get 1, and a fourth would get 2.
                return when (position) {
                    0 -> {
                        BlogIdolFragment().withArguments(
                            "from" to "home",
                            "params" to 6
                        )
                    }

                    else -> {
                        BlogFragment().withArguments(
                            "from" to "home",
                            "params" to if (position > 1) (position - 1) else position
                        )
                    }
                }
            }
        }
    }

    override fun initView() {
        // Only the top of the tab bar is padded, by the system bar height, and the insets are
        // returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.tabLayout) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBarsInsets.top, 0, 0)
            insets
        }
        initTab()
    }

    private fun initTab() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { setTabSelected(it.customView, false) }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { setTabSelected(it.customView, true) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        binding.viewPager2.adapter = fragmentAdapter
        // Start on the second tab once the pager is laid out
        binding.viewPager2.post {
            // Selecting the tab lets the attached mediator move the pager to page 1 and fires
            // onTabSelected, which enlarges that tab's title. If the tab does not exist, nothing
            // happens.
            binding.tabLayout.getTabAt(1)?.select()
        }
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager2
        ) { tab, position ->
            val view = layoutInflater.inflate(R.layout.tab_index, null)
            tab.customView = view
            val textView: TextView = view.findViewById(R.id.tv_title)
            textView.text = tabTitles[position]
        }.attach()
    }

    private fun setTabSelected(view: View?, selected: Boolean) {
        // A null view or a missing tv_title leaves the tab unchanged; 16sp marks the selected
        // title and 14sp marks the rest.
        val textView = view?.findViewById<TextView>(R.id.tv_title)
        if (selected) {
            textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        } else {
            textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
    }

    override fun initData() {

    }
}
