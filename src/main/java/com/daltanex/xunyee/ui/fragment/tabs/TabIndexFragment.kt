/*
 * Builds the home ranking screen: a horizontal banner carousel loaded from the network, above a
 * tab strip linked to a ViewPager2 of IndexFragment pages. The tabTitles list sets the page count,
 * the tab labels and the analytics value for each tab. A list index is also the "type" argument of
 * its page. initView runs the banner setup first and then initTab. The selected tab's title is
 * shown at 16sp and the others at 14sp.
 */
package com.daltanex.xunyee.ui.fragment.tabs

import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineFragment
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.withArguments
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.FragmentTabIndexBinding
import com.daltanex.xunyee.model.BannerItem
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.ui.activity.WebViewActivity
import com.daltanex.xunyee.utils.UmUtil

class TabIndexFragment : EngineFragment<FragmentTabIndexBinding>(R.layout.fragment_tab_index) {

    /**
     * Keep the order fixed: index 2, for example, is both the third tab's label and the type value
     * that page's IndexFragment receives.
     */
    val tabTitles = arrayListOf("电视剧", "网剧", "短剧", "电视剧角色", "上星综艺", "网络综艺")

    /**
     * Lazy, so the adapter is only created when initTab assigns it to the pager.
     */
    private val fragmentAdapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.size

            override fun createFragment(position: Int): Fragment {
                return IndexFragment().withArguments("type" to position)
            }
        }
    }

    override fun initData() {
        // scopeNetLife ties the request to this fragment's lifecycle, so it is cancelled when the
        // fragment is destroyed and binding is not touched afterwards.
        scopeNetLife {
            val data = Get<BasicData<List<BannerItem>>>("xunyee/ad/banner") {
                param("is_enabled_6", 1)
            }.await()
            // Replaces the carousel's models with the list returned in the response's data field.
            binding.recyclerView.setModels(data.data)
        }
    }

    override fun initView() {
        binding.recyclerView.linear(RecyclerView.HORIZONTAL)
            .setup {
                addType<BannerItem>(R.layout.item_banner)
                onClick(R.id.iv) {
                    val item: BannerItem = getModel()
                    // A banner with an empty or null url ignores the tap.
                    if (!TextUtils.isEmpty(item.url)) {
                        startActivity(
                            Intent(context, WebViewActivity::class.java)
                                .putExtra("url", item.url)
                                .putExtra("title", "")
                        )
                    }
                }
            }
        // After a fling, the snap helper settles the carousel with the nearest banner aligned.
        val linearSnapHelper = LinearSnapHelper()
        linearSnapHelper.attachToRecyclerView(binding.recyclerView)
        initTab()
    }

    private fun initTab() {
        // Registered before the mediator attaches, so the selection made while the tabs are being
        // filled also reaches this listener and sets the enlarged text.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    setTabSelected(it.customView, true)
                    // Logs the title at the tab's position, such as the first title for position
                    // 0.
                    UmUtil.onEvent(requireContext(), "Ranking_View", "ranking_name", tabTitles[it.position])
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    setTabSelected(it.customView, false)
                }
            }

            // Tapping the tab that is already selected changes nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.viewPager2.adapter = fragmentAdapter
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager2
        ) { tab: TabLayout.Tab, position: Int ->
            tab.customView = layoutInflater.inflate(R.layout.tab_index, null).also {
                it.findViewById<TextView>(R.id.tv_title).text = tabTitles[position]
            }
        }.attach()
    }

    private fun setTabSelected(view: View?, isSelect: Boolean) {
        // A missing custom view or missing tv_title makes this a no-op through the safe calls.
        val tv = view?.findViewById<TextView>(R.id.tv_title)
        if (isSelect) {
            tv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        } else {
            tv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
    }
}
