/*
 * Shows a ranked list for one report category and lets the user switch its period between day,
 * week and month. The category comes from the `type` argument. It picks both the row layout
 * registered in `initView` and the endpoint and model that `refreshData` requests. Each tab click
 * stores a period for the current type in `periodMap`, highlights that tab and re-runs
 * `refreshData`. `refreshData` then reads the stored period when it builds the request.
 */
package com.daltanex.xunyee.ui.fragment.tabs

import android.widget.TextView
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineFragment
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.FragmentIndexBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BasicIndexPage
import com.daltanex.xunyee.model.PersonCharaterIndex
import com.daltanex.xunyee.model.TeleplayIndex
import com.daltanex.xunyee.model.ZyIndex
import com.daltanex.xunyee.utils.UmUtil

class IndexFragment : EngineFragment<FragmentIndexBinding>(R.layout.fragment_index) {

    /**
     * Read from the fragment's argument bundle. Values 0–2 load teleplay rows, 3 loads person
     * character rows, and 4–5 load zy rows.
     */
    private var type: Int by bundle()

    /**
     * Period in days (1, 7 or 30), keyed by type. Only the entry for the current `type` is ever
     * written or read.
     */
    private val periodMap = mutableMapOf<Int, Int>()

    override fun initData() {
        refreshData()
    }

    override fun initView() {
        // Sets the default day period before any tab is tapped, matching the tvDay tab that is
        // marked selected below.
        periodMap[type] = 1
        binding.tvDay.isSelected = true
        binding.recyclerView.linear().setup {
            // The registered model class has to match the one `refreshData` deserialises for the
            // same type, so the added rows have a layout.
            if (type < 3) addType<TeleplayIndex>(R.layout.item_index)
            else if (type == 3) addType<PersonCharaterIndex>(R.layout.item_index_character)
            else addType<ZyIndex>(R.layout.item_index_zy)
        }.setAnimation(AnimationType.SLIDE_BOTTOM)

        binding.tvDay.setOnClickListener {
            // Every tab follows the same order: store the new period, move the highlight, then
            // reload so the request uses the new period.
            periodMap[type] = 1
            selectTab(binding.tvDay)
            refreshData()
        }
        binding.tvWeek.setOnClickListener {
            periodMap[type] = 7
            selectTab(binding.tvWeek)
            refreshData()
        }
        binding.tvMonth.setOnClickListener {
            periodMap[type] = 30
            selectTab(binding.tvMonth)
            refreshData()
        }

    }

    /**
     * 清除文本被选择状态
     */
    private fun selectTab(tv: TextView) {
        // Clears all three tabs first, so only the tapped tab stays highlighted.
        binding.tvDay.isSelected = false
        binding.tvWeek.isSelected = false
        binding.tvMonth.isSelected = false
        tv.isSelected = true
    }

    private fun refreshData() {
        // Registers the fetch callback on the refresh layout. Inside it, `index` is the page
        // number being loaded and is sent as `current`.
        binding.refreshLayout.onRefresh {
            // The request scope follows the fragment's lifecycle, so an unfinished request is
            // cancelled with the view.
            scopeNetLife {
                when (type) {
                    0 -> {
                        // Asks for 15 rows of page `index` for the stored period.
                        val result = Get<BasicData<BasicIndexPage<TeleplayIndex>>>("vdata/report_teleplay/rpt_trend") {
                            param("current", index)
                            param("size", 15)
                            param("period", periodMap[type])
                        }.await()
                        // When `data` is null, neither the list nor the date label changes.
                        result.data?.let { page ->
                            binding.tvDate.text =
                                if (page.dataTimeGte == page.dataTimeLte) "日期：" + page.dataTimeGte
                                else "日期：" + page.dataTimeGte + " - " + page.dataTimeLte
                            // Appends the page's rows. The lambda reports whether more pages
                            // exist: with index 2 and pages 5 it returns true, and with index 5
                            // and pages 5 it returns false, which stops further loading.
                            addData(page.results) { index < page.pages }
                        }
                    }

                    1 -> {
                        val result = Get<BasicData<BasicIndexPage<TeleplayIndex>>>("vdata/report_teleplay/rpt_trend_net") {
                            param("current", index)
                            param("size", 15)
                            param("period", periodMap[type])
                        }.await()
                        result.data?.let { page ->
                            binding.tvDate.text =
                                if (page.dataTimeGte == page.dataTimeLte) "日期：" + page.dataTimeGte
                                else "日期：" + page.dataTimeGte + " - " + page.dataTimeLte
                            addData(page.results) { index < page.pages }
                        }
                    }

                    2 -> {
                        val result = Get<BasicData<BasicIndexPage<TeleplayIndex>>>("vdata/report_teleplay/rpt_trend_sort") {
                            param("current", index)
                            param("size", 15)
                            param("period", periodMap[type])
                        }.await()
                        result.data?.let { page ->
                            binding.tvDate.text =
                                if (page.dataTimeGte == page.dataTimeLte) "日期：" + page.dataTimeGte
                                else "日期：" + page.dataTimeGte + " - " + page.dataTimeLte
                            addData(page.results) { index < page.pages }
                        }
                    }

                    3 -> {
                        // This endpoint is sent only the period, with no `current` or `size`
                        // paging values.
                        val result = Get<BasicData<BasicIndexPage<PersonCharaterIndex>>>("vdata/report_person_character/rpt_trend") {
                            param("period", periodMap[type])
                        }.await()
                        result.data?.let { page ->
                            binding.tvDate.text =
                                if (page.dataTimeGte == page.dataTimeLte) "日期：" + page.dataTimeGte
                                else "日期：" + page.dataTimeGte + " - " + page.dataTimeLte
                            addData(page.results) { index < page.pages }
                        }
                    }

                    4 -> {
                        val result = Get<BasicData<BasicIndexPage<ZyIndex>>>("vdata/report_zy/rpt_trend") {
                            param("current", index)
                            param("size", 15)
                            param("period", periodMap[type])
                        }.await()
                        result.data?.let { page ->
                            binding.tvDate.text =
                                if (page.dataTimeGte == page.dataTimeLte) "日期：" + page.dataTimeGte
                                else "日期：" + page.dataTimeGte + " - " + page.dataTimeLte
                            addData(page.results) { index < page.pages }
                        }
                    }

                    5 -> {
                        val result = Get<BasicData<BasicIndexPage<ZyIndex>>>("vdata/report_zy/rpt_trend_net") {
                            param("current", index)
                            param("size", 15)
                            param("period", periodMap[type])
                        }.await()
                        result.data?.let { page ->
                            binding.tvDate.text =
                                if (page.dataTimeGte == page.dataTimeLte) "日期：" + page.dataTimeGte
                                else "日期：" + page.dataTimeGte + " - " + page.dataTimeLte
                            addData(page.results) { index < page.pages }
                        }
                    }
                }
            }
        }.showLoading()
    }

    override fun onResume() {
        super.onResume()
        // Records an "Index_View" event each time the fragment resumes, not only on first
        // creation.
        UmUtil.onEvent(requireContext(), "Index_View")
    }

}
