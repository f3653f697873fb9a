/*
 * Shows a dashboard for one person, identified by the id the launching intent carries. Two
 * requests fetch a star index curve and daily check-in counts, and both run at the same time. The
 * curve goes to a star index view. The check-in counts become four smoothed lines that share the
 * left axis, with dates on the x axis. The title bar's right button opens PersonIndexActivity for
 * the same id when the user is logged in, and shows a login dialog otherwise.
 */
package com.daltanex.xunyee.ui.activity

import android.content.Intent
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.drake.engine.base.EngineActivity
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.databinding.ActivityPersonDashboardBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.ui.fragment.dialog.LoginDialogFragment
import com.daltanex.xunyee.widget.starhome.ChartSignInfo
import com.daltanex.xunyee.widget.starhome.StarIndexCurve
import java.text.SimpleDateFormat
import java.util.Date

class PersonDashboardActivity : EngineActivity<ActivityPersonDashboardBinding>(R.layout.activity_person_dashboard) {
    /**
     * Parses each item's data_time in the device's default time zone, so a day means the local
     * calendar day.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA)
    /**
     * Turns an x value back into a month/day label, using the same default time zone as sdf so
     * that parsing and formatting agree on the day.
     */
    val sdf2 = SimpleDateFormat("MM/dd", java.util.Locale.CHINA)

    /**
     * Stays 0 when the intent has no "personId" extra, and both requests then still go out with
     * person=0.
     */
    private var personId: Int = 0

    /**
     * Both Get calls start their requests at once, so they run at the same time and the wait is
     * about as long as the slower one. If the first await throws, nothing after it runs, so
     * neither view is updated.
     */
    override fun initData() {
        val indexCurveUrl = "xunyee/report_person/rpt_trend_all"
        val signChartUrl = "analyze/person_check"
        scopeNetLife {
            val indexCurveRequest = Get<BasicData<List<StarIndexCurve>>>(indexCurveUrl) {
                param("person", personId); param("is_eighty", 0)
            }
            val signChartRequest = Get<BasicData<List<ChartSignInfo>>>(signChartUrl) {
                param("person", personId)
            }
            val indexCurve = indexCurveRequest.await()
            val signChart = signChartRequest.await()
            // A null or empty curve leaves the star index view as it was.
            indexCurve.data?.takeIf { it.isNotEmpty() }?.also {
                binding.starIndexRankAll.setStarIndex(it)
            }
            // An empty list still reaches initLineChart, which then builds four data sets with no
            // entries.
            signChart.data?.also {
                initLineChart(it)
            }
        }
    }

    override fun initView() {
        // initData's requests read personId, so it has to be set from the intent before they
        // start.
        personId = intent.getIntExtra("personId", 0)
        initListener()
    }

    private fun initListener() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                // Login is checked at click time, so a user who logs in through the dialog and
                // taps again reaches the index page.
                if (UserConfig.isLogin) {
                    val intent = Intent(this@PersonDashboardActivity, PersonIndexActivity::class.java)
                    intent.putExtra("personId", personId);  //传递参数
                    startActivity(intent);
                } else {
                    LoginDialogFragment().show(supportFragmentManager, null)
                }
            }
        })
    }

    /**
     * Builds four entry lists that run side by side, one per count field. Item i of the response
     * gives the same x in every list, so the four lines line up day by day.
     */
    private fun initLineChart(charts: List<ChartSignInfo>) {
        val list1 = mutableListOf<Entry>()
        val list2 = mutableListOf<Entry>()
        val list3 = mutableListOf<Entry>()
        val list4 = mutableListOf<Entry>()

        charts.forEach {
            // The x value is the day's noon in epoch millis, using the device's default time
            // zone. A null parse result maps to the epoch's noon.
            val noon = (sdf.parse(it.data_time)?.time ?: 0) + 43_200_000
            // Epoch millis lose precision as Float: around 1.7e12 ms the value sits between 2^40
            // and 2^41, so the step is 2^17 = 131072 ms, about 2.2 minutes. From noon that stays
            // inside the day, so the MM/dd label names the point's own day.
            val x = noon.toFloat()
            // check_total, check1, check2 and check3 become the y values of the first, second,
            // third and fourth lines.
            list1.add(Entry(x, it.check_total.toFloat()))
            list2.add(Entry(x, it.check1.toFloat()))
            list3.add(Entry(x, it.check2.toFloat()))
            list4.add(Entry(x, it.check3.toFloat()))
        }

        // 创建一个数据集,并给它一个类型
        val dataSet1 = LineDataSet(list1, "总人数").apply {
            // 在这里可以自定义设置LineDataSet 包括样式、颜色或者是点击样式等等
            this.color = Color.parseColor("#3893FF")
            this.setCircleColor(Color.parseColor("#3893FF"))
            this.circleRadius = 2.5f
            this.lineWidth = 1.5f
            this.setCircleHoleColor(Color.parseColor("#3893FF"))
            this.mode = LineDataSet.Mode.CUBIC_BEZIER //设置曲线展示为圆滑曲线
            this.setAxisDependency(YAxis.AxisDependency.LEFT); //这个是设置Y轴以左边刻度为准
        }

        // The other three data sets use the same style as the first and differ only in colour and
        // label.
        val dataSet2 = LineDataSet(list2, "1次").apply {
            this.color = ContextCompat.getColor(this@PersonDashboardActivity, R.color.wchat_green)
            this.setCircleColor(ContextCompat.getColor(this@PersonDashboardActivity, R.color.wchat_green))
            this.circleRadius = 2.5f
            this.lineWidth = 1.5f
            this.setCircleHoleColor(ContextCompat.getColor(this@PersonDashboardActivity, R.color.wchat_green))
            this.mode = LineDataSet.Mode.CUBIC_BEZIER //设置曲线展示为圆滑曲线
            this.setAxisDependency(YAxis.AxisDependency.LEFT); //这个是设置Y轴以左边刻度为准
        }
        val dataSet3 = LineDataSet(list3, "2次").apply {
            this.color = ContextCompat.getColor(this@PersonDashboardActivity, R.color.wchat_deeporigin)
            this.setCircleColor(ContextCompat.getColor(this@PersonDashboardActivity, R.color.wchat_deeporigin))
            this.circleRadius = 2.5f
            this.lineWidth = 1.5f
            this.setCircleHoleColor(ContextCompat.getColor(this@PersonDashboardActivity, R.color.wchat_deeporigin))
            this.mode = LineDataSet.Mode.CUBIC_BEZIER //设置曲线展示为圆滑曲线
            this.setAxisDependency(YAxis.AxisDependency.LEFT); //这个是设置Y轴以左边刻度为准
        }
        val dataSet4 = LineDataSet(list4, "3次").apply {
            this.color = resources.getColor(R.color.splashColor)
            this.setCircleColor(resources.getColor(R.color.splashColor))
            this.circleRadius = 2.5f
            this.lineWidth = 1.5f
            this.setCircleHoleColor(resources.getColor(R.color.splashColor))
            this.mode = LineDataSet.Mode.CUBIC_BEZIER //设置曲线展示为圆滑曲线
            this.setAxisDependency(YAxis.AxisDependency.LEFT); //这个是设置Y轴以左边刻度为准
        }

        // Data sets are drawn and listed in the legend in the order they are added, so the total
        // line comes first.
        val dataSets = mutableListOf<ILineDataSet>()
        dataSets.add(dataSet1)
        dataSets.add(dataSet2)
        dataSets.add(dataSet3)
        dataSets.add(dataSet4)
        val data = LineData(dataSets)

        val xAxis = binding.chartLineSign.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)  //去除X轴网格线
        // 86,400,000 ms is 24 hours, so labels are never closer than one day. Two labels therefore
        // can't fall on the same day and show the same MM/dd.
        xAxis.granularity = 86400000f
        // Seven is only the number of labels asked for. With the one-day granularity the chart
        // shows fewer when the data covers fewer days.
        xAxis.labelCount = 7
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The float is widened to a Long of epoch millis. The small float rounding shifts
                // it by minutes, not days.
                val date = Date(value.toLong())
                return sdf2.format(date)
            }
        }
        val leftAxis = binding.chartLineSign.axisLeft
        leftAxis.setDrawGridLines(true)  //显示背景网格水平线
        leftAxis.enableGridDashedLine(5f, 5f, 0f)  //设置背景网格虚线
        leftAxis.setGridLineWidth(2F)  //设置网格线宽
        // The bottom of the axis is held at 0, so the lines are measured from a zero baseline even
        // when every count is large.
        leftAxis.setAxisMinimum(0f);   //最小值为0

        leftAxis.setGridColor(Color.parseColor("#F3F3F3"))
        leftAxis.setDrawAxisLine(false);  //不显示Y轴left轴线
        val rightAxis = binding.chartLineSign.axisRight
        rightAxis.setEnabled(false)   //这个是完全去除右边Y轴刻度
        binding.chartLineSign.description.isEnabled = false  //底部描述隐藏
        binding.chartLineSign.setDrawGridBackground(false)   //不绘制网格背景
        binding.chartLineSign.animateX(1500) //X轴展示动画
        //设置动画
        binding.chartLineSign.animateXY(
            1500,
            1500,
            Easing.EaseInBounce,
            Easing.EaseInBounce
        )//XY轴同时展示动画,EaseInBounce这个是动画效果模式
        // The data is set only after the axes are configured, and invalidate forces a redraw with
        // the new data.
        binding.chartLineSign.data = data  //给曲线加上数据源
        binding.chartLineSign.invalidate()  //刷新图表
    }
}
