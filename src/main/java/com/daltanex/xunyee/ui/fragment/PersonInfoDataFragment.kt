/*
 * Shows a person's star-index curve and a line chart of sign-in counts for the person whose id is
 * in the fragment's arguments. Once the view exists, onViewCreated wires the header click and then
 * fires two GET requests inside scopeNetLife. Both requests are started before either is awaited.
 * The curve list fills starIndexRankAll and reveals its header, and initLineChart turns the
 * sign-in list into four dated series on chartLineSign. Clicking the header leads, by login and
 * VIP state, to a login dialog, VipActivity or PersonIndexActivity.
 */
package com.daltanex.xunyee.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.databinding.FragmentPersonInfoDataBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.ui.activity.PersonIndexActivity
import com.daltanex.xunyee.ui.activity.VipActivity
import com.daltanex.xunyee.ui.fragment.dialog.LoginDialogFragment
import com.daltanex.xunyee.widget.starhome.ChartSignInfo
import com.daltanex.xunyee.widget.starhome.StarIndexCurve
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * 曲线
 *
 */
class PersonInfoDataFragment : Fragment() {


    /**
     * Backed by the fragment's argument bundle, so the caller must put the person id there before
     * the fragment is used. It is sent as the "person" parameter of both requests and passed on as
     * the "personId" extra.
     */
    private var personId: Int by bundle()

    /**
     * A copy of UserConfig.isVip taken when this fragment instance is built; the header click
     * reads this copy, while login state is read from UserConfig on every click.
     */
    private var isVip = UserConfig.isVip

    /**
     * Parses each ChartSignInfo.data_time into a Date whose milliseconds become the chart's x
     * value.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    /**
     * Turns an x value back into a month/day axis label; like sdf it uses the default time zone,
     * so a parsed day formats back to the same day.
     */
    val sdf2 = SimpleDateFormat("MM/dd", Locale.CHINA)
    private lateinit var binding: FragmentPersonInfoDataBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned here and read later by the click listener and the network block, so
        // those must only run after this.
        binding = FragmentPersonInfoDataBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initListener()
        initData()
    }

    private fun initData() {
        scopeNetLife {
            // Both requests are created before the first await, so the second does not wait for
            // the first to finish.
            val starIndexRank = Get<BasicData<List<StarIndexCurve>>>("xunyee/report_person/rpt_trend_all") {
                param("person", personId)
                param("is_eighty", 0)
            }
            val charts = Get<BasicData<List<ChartSignInfo>>>("analyze/person_check") {
                param("person", personId)
            }
            val starIndexs = starIndexRank.await().data
            val chartSign = charts.await().data
            // Only a non-empty curve list makes the header visible and fills the curve view;
            // otherwise neither is touched.
            if (starIndexs != null && starIndexs.isNotEmpty()) {
                binding.starIndexRankHeader.isVisible = true
                binding.starIndexRankAll.setStarIndex(starIndexs)
            }
            // A null sign-in list skips the chart, but an empty one still builds four empty
            // series.
            if (chartSign != null) {
                initLineChart(chartSign)
            }
        }

    }

    private fun initListener() {

        binding.starIndexRankHeader.setOnClickListener {
            // Three outcomes: not logged in shows the login dialog, logged in without VIP opens
            // VipActivity, and logged in with VIP opens PersonIndexActivity with this person's id.
            if (UserConfig.isLogin) {
                if (isVip) {
                    startActivity(Intent(requireContext(), PersonIndexActivity::class.java).apply {
                        putExtra("personId", personId)
                    })
                } else {
                    startActivity(Intent(requireContext(), VipActivity::class.java))
                }
            } else {
                LoginDialogFragment().show(parentFragmentManager,null)
            }
        }
    }

    private fun initLineChart(charts: List<ChartSignInfo>) {
        // Each record adds one point to each of the four lists at the same x, so the series stay
        // aligned by day.
        val lineTotal: MutableList<Entry> = ArrayList() // 总人数
        val line1 = ArrayList<Entry>()  // 1次的
        val line2 = ArrayList<Entry>()  // 2次的
        val line3 = ArrayList<Entry>()  // 3次的
        charts.forEach {
            val date = sdf.parse(it.data_time)
            // The x value is the day's epoch milliseconds as a Float. For values between 2^40 and
            // 2^41 a Float steps by 2^17 = 131072 ms, about two minutes, which is far finer than
            // the one-day spacing of the points. A null date puts the point at x = 0.
            val time = date?.time?.toFloat() ?: 0f
            lineTotal.add(Entry(time, it.check_total))
            line1.add(Entry(time, it.check1))
            line2.add(Entry(time, it.check2))
            line3.add(Entry(time, it.check3))
        }
        // All four series share the same circle size, line width, cubic smoothing and left axis,
        // and differ only in colour and label.
        val totalDataSet = LineDataSet(lineTotal, "总人数").apply {
            val color = Color.parseColor("#3893FF")
            this.color = color
            setCircleColor(color)
            this.circleRadius = 2.5f
            this.lineWidth = 1.5f
            this.setCircleHoleColor(color)
            this.mode = LineDataSet.Mode.CUBIC_BEZIER
            this.axisDependency = YAxis.AxisDependency.LEFT
        }
        val lineDataSet1 = LineDataSet(line1, "1次")
            .apply {
                val color = ContextCompat.getColor(requireContext(), R.color.wchat_green)
                this.color = color
                setCircleColor(color)
                this.circleRadius = 2.5f
                this.lineWidth = 1.5f
                this.setCircleHoleColor(color)
                this.mode = LineDataSet.Mode.CUBIC_BEZIER
                this.axisDependency = YAxis.AxisDependency.LEFT
            }
        val lineDataSet2 = LineDataSet(line2, "2次")
            .apply {
                val color = ContextCompat.getColor(requireContext(), R.color.wchat_deeporigin)
                this.color = color
                setCircleColor(color)
                this.circleRadius = 2.5f
                this.lineWidth = 1.5f
                this.setCircleHoleColor(color)
                this.mode = LineDataSet.Mode.CUBIC_BEZIER
                this.axisDependency = YAxis.AxisDependency.LEFT
            }
        val lineDataSet3 = LineDataSet(line3, "3次")
            .apply {
                val color = resources.getColor(R.color.splashColor)
                this.color = color
                setCircleColor(color)
                this.circleRadius = 2.5f
                this.lineWidth = 1.5f
                this.setCircleHoleColor(color)
                this.mode = LineDataSet.Mode.CUBIC_BEZIER
                this.axisDependency = YAxis.AxisDependency.LEFT
            }


        val dataSets = mutableListOf<ILineDataSet>()
        dataSets.add(totalDataSet)
        dataSets.add(lineDataSet1)
        dataSets.add(lineDataSet2)
        dataSets.add(lineDataSet3)

        val data = LineData(dataSets)
        binding.chartLineSign.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM //x轴位置
            setDrawGridLines(false) //不显示网格
            // 86400000 = 24 × 60 × 60 × 1000, one day in milliseconds, matching the spacing of the
            // parsed dates.
            granularity = 86400000f //设置最小间隔，防止当放大时，出现重复标签。
            labelCount = 7
            valueFormatter = object : ValueFormatter() {

                override fun getFormattedValue(value: Float): String { //自己定义显示的值
                    // The Float is widened to Long before building the Date, so labels carry the
                    // same rounding as the stored x values.
                    val date = Date(value.toLong())
                    val label = sdf2.format(date)
                    return label
                }
            }


        }


        binding.chartLineSign.axisLeft.apply {
            setDrawGridLines(true) //是否显示网格
            //设置虚线
            enableGridDashedLine(5f, 5f, 0f)
            gridLineWidth = 2f //网格宽度
            // Counts start at zero rather than at the smallest value in the data.
            axisMinimum = 0f //Y轴最小值
            gridColor = Color.parseColor("#F3F3F3")
            setDrawAxisLine(false)
        }
        binding.chartLineSign.axisRight.isEnabled = false //不显示右边

        binding.chartLineSign.apply {
            description.isEnabled = false //不显示Description
            setDrawGridBackground(false) //是否显示网格背景
            animateX(1500) //设置动画图表X轴运行
            // Runs after animateX and drives both axes for 1500 ms with a bounce easing.
            animateXY(1500, 1500, Easing.EaseInBounce, Easing.EaseInBounce) //设置XY轴运行动画
            // The data is attached after all axis settings, so the first draw uses them;
            // invalidate then forces that redraw.
            setData(data) //赋值
            invalidate()
        }

    }

    private fun initView() {


    }
}
