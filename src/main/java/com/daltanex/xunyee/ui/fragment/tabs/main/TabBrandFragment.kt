/*
 * Builds a two-page brand screen: a top tab bar bound to a ViewPager2 whose pages are a brand list
 * and brand goods. initView pads the tab bar below the system bars, then initTab adds a selection
 * listener, sets the lazily built adapter and attaches a TabLayoutMediator that gives each tab an
 * inflated title view. The listener enlarges the selected tab's title and shrinks the previous
 * one, so the titles follow whichever page is shown.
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
import com.daltanex.xunyee.ui.fragment.BrandGoodsFragment
import com.daltanex.xunyee.ui.fragment.BrandListFragment

class TabBrandFragment : EngineFragment<FragmentTabPersonBinding>(R.layout.fragment_tab_person) {

    /**
     * The order sets both the page count and each tab's label, and must match createFragment:
     * index 0 is the list page and index 1 is the goods page.
     */
    val tabTitles = arrayListOf<String>("列表", "热门")

    private val fragmentAdapter: FragmentStateAdapter by lazy {
        // The adapter is created on first access in initTab and tied to this fragment, which then
        // owns the lifecycles of the page fragments.
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                // With two titles no position above 1 can occur, but any such position falls back
                // to the list page.
                return when (position) {
                    0 -> {
                        BrandListFragment()
                    }

                    1 -> {
                        BrandGoodsFragment()
                    }

                    else -> BrandListFragment()
                }
            }
        }
    }

    override fun initView() {
        // The top padding follows the system bar inset each time insets are dispatched, and the
        // insets are returned unconsumed.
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
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager2
        ) { tab, position ->
            val view = layoutInflater.inflate(R.layout.tab_index, null)
            // Installing the title view on each tab is what lets setTabSelected later find
            // tv_title through tab.customView.
            tab.customView = view
            val textView: TextView = view.findViewById(R.id.tv_title)
            textView.text = tabTitles[position]
        }.attach()
    }

    private fun setTabSelected(view: View?, selected: Boolean) {
        // A null custom view or a missing tv_title leaves the tab unchanged; the selected title is
        // 16sp and the others are 14sp.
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
