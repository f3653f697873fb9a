/*
 * Shows a rank card: a title from the rankTitle attribute, the last item's time, rank and index,
 * and a line chart of each item's report_1912_teleplay value over its date. onFinishInflate sets
 * up the chart's fixed look once, and setStarIndex then adds data and touch settings. sdf turns
 * data_time into epoch-millisecond x values, and sdf2 turns them back into axis labels.
 */
package com.daltanex.xunyee.widget.starhome

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.daltanex.xunyee.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 主页排名曲线
 */
class StarHomeRank(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private var rankTitleAttr: String? = ""
    /**
     * Parses data_time in yyyy-MM-dd form. Both formats use the default time zone, so a parsed
     * date formats back to the same day.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    /**
     * X轴日期格式
     */
    val sdf2 = SimpleDateFormat("MM/dd", Locale.CHINA)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_star_home_rank, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarHomeRank)
        rankTitleAttr = typedArray.getString(R.styleable.StarHomeRank_rankTitle)
        typedArray.recycle()

    }


    fun setStarIndex(items: List<StarIndexCurve>) {
        // An empty list leaves the texts and chart untouched. The chart then shows no placeholder
        // text, as set in onFinishInflate.
        if (!items.isNullOrEmpty()) {
            items.last().run {
                findViewById<TextView>(R.id.tv_rank_time).text = data_time
                findViewById<TextView>(R.id.tv_rank_num).text = "No.$report_1912_teleplay_rank"
                findViewById<TextView>(R.id.tv_rank_num).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (report_1912_teleplay_rank < 100) 34F else 24F
                )
                findViewById<TextView>(R.id.tv_rank_index).text =
                    report_1912_teleplay.toString()

            }
            // One entry per item, in list order, with y from report_1912_teleplay. A parse that
            // yields null puts the point at x 0.
            val values = ArrayList<Entry>()
            for (i in items) {
                run {
                    values.add(
                        Entry(
                            // The day's noon: as a Float, epoch millis step by about 2.2 minutes,
                            // which from noon stays inside the day the label names.
                            sdf.parse(i.data_time)?.time?.plus(43_200_000)?.toFloat() ?: 0F,
                            i.report_1912_teleplay.toFloat()
                        )
                    )
                }
            }

            // The label is never drawn, because the legend is disabled in onFinishInflate.
            val set1 = LineDataSet(values, "DataSet 1")

            val style = Color.parseColor("#3893FF")
            set1.color = style
            set1.setCircleColor(style)
            set1.circleRadius = 2.5F
            set1.lineWidth = 1.5F
            set1.circleHoleColor = style
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER

            // create a data object with the data sets
            val data = LineData(set1)

            // set data
            findViewById<LineChart>(R.id.line_chart).data = data
            // Hides the numeric label over each point.
            findViewById<LineChart>(R.id.line_chart).lineData.setDrawValues(false)
            // Overrides setTouchEnabled(false) from onFinishInflate, so dragging and scaling work
            // only once data has been set.
            findViewById<LineChart>(R.id.line_chart).isTouchEnabled = true
            // The value lies in 0 to 1, and higher values make a flung chart slow down more
            // gradually.
            findViewById<LineChart>(R.id.line_chart).dragDecelerationFrictionCoef = 0.9f
            findViewById<LineChart>(R.id.line_chart).isDragEnabled = true
            findViewById<LineChart>(R.id.line_chart).setScaleEnabled(true)
            findViewById<LineChart>(R.id.line_chart).animateX(1500)
            findViewById<LineChart>(R.id.line_chart).animateXY(1500, 1500, Easing.EaseInBounce, Easing.EaseInBounce)
            findViewById<LineChart>(R.id.line_chart).invalidate()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<TextView>(R.id.tv_rank_title).text = rankTitleAttr
        findViewById<LineChart>(R.id.line_chart).run {
            setNoDataText(null)
            axisRight.isEnabled = false
            legend.isEnabled = false
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            setDrawGridBackground(false)
            // x方向
            xAxis.setDrawGridLines(false)
            // The value is epoch milliseconds stored as a Float, rounded to a Long and printed by
            // sdf2 as month/day.
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val date = Date(value.toLong())
                    return sdf2.format(date)
                }
            }
            // Requests about four x labels, and the chart may adjust the count to fit.
            xAxis.setLabelCount(4)

            // y方向
            axisLeft.setDrawGridLines(true)
            // Dashes are 5 long with 5-long gaps, starting at phase 0.
            axisLeft.enableGridDashedLine(5F, 5F, 0F)
            axisLeft.gridLineWidth = 2F
            axisLeft.gridColor = Color.parseColor("#F3F3F3")
            axisLeft.setDrawAxisLine(false)
            description.isEnabled=false
            isHighlightPerTapEnabled=false
            isHighlightPerDragEnabled=false
            setTouchEnabled(false)

        }

    }

}
