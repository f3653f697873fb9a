/*
 * Drives the person dashboard under Robolectric: a logged-in user opens an artist's page and taps
 * the index entry, and each test checks what the screens render from the seeded server data.
 * openDashboard is the shared entry point, and later checks rely on it returning only after the
 * sign-in chart has data. The detail test goes on from the dashboard to PersonIndexActivity's
 * table. The formatting test calls formatNumber on an activity that is built but not set up. The
 * last test shows that a non-VIP account gets a dialog and no screen is started.
 */
package com.daltanex.xunyee.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bin.david.form.core.SmartTable
import com.daltanex.xunyee.AppTest
import com.daltanex.xunyee.R
import com.daltanex.xunyee.model.PersonRankTableData
import com.github.mikephil.charting.charts.LineChart
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class PersonDashboardActivityTest : AppTest() {

    /** A VIP opens 林知夏's page and taps 指数. */
    private fun openDashboard(): PersonDashboardActivity {
        login("wx-xiaoman")
        val info = openArtist("林知夏")
        info.findViewById<View>(R.id.tv_person_index).performClick()
        val dashboard = started(info, PersonDashboardActivity::class.java)
        // The chart's data is null until it is loaded, so waiting on it makes every caller read a
        // filled screen rather than one that has only started.
        waitUntil { dashboard.findViewById<LineChart>(R.id.chart_line_sign).data != null }
        return dashboard
    }

    @Test
    fun vipSeesTheRankHeaderAndTheSignInChart() {
        val dashboard = openDashboard()
        val rank = dashboard.findViewById<View>(R.id.star_index_rank_all)
        assertEquals("No.1", rank.findViewById<TextView>(R.id.tv_rank_num).text.toString())
        assertEquals("86.4", rank.findViewById<TextView>(R.id.tv_rank_index).text.toString())
        // LocalDate.toString gives the ISO yyyy-MM-dd form, so the header must show the day before
        // the test runs, not today.
        assertEquals(LocalDate.now().minusDays(1).toString(), rank.findViewById<TextView>(R.id.tv_rank_time).text.toString())
        assertEquals(7, rank.findViewById<LineChart>(R.id.line_chart).data.dataSets[0].entries.size)
        val sets = dashboard.findViewById<LineChart>(R.id.chart_line_sign).data.dataSets
        assertEquals(listOf("总人数", "1次", "2次", "3次"), sets.map { it.label })
        assertEquals(listOf(7, 7, 7, 7), sets.map { it.entries.size })
        // Every day's total is the sum of the 1/2/3-times series, and the seed has sign-ins.
        for (day in 0 until 7) assertEquals(sets[0].entries[day].y, sets.drop(1).sumOf { it.entries[day].y.toDouble() }.toFloat())
        assertEquals(true, sets[0].entries.any { it.y > 0 })
        // Each point of both charts is labelled with its own day: the last seven to today, and to yesterday.
        fun days(chart: LineChart) = chart.data.dataSets[0].entries.map { chart.xAxis.valueFormatter.getFormattedValue(it.x) }
        // For an offset `last`, this counts down from last+6 to last, so the list runs oldest
        // first in MM/dd. daysTo(0) covers six days ago through today, and daysTo(1) is the same
        // window shifted back one day.
        fun daysTo(last: Long) = (last + 6 downTo last).map { LocalDate.now().minusDays(it).format(DateTimeFormatter.ofPattern("MM/dd")) }
        assertEquals(daysTo(0), days(dashboard.findViewById(R.id.chart_line_sign)))
        assertEquals(daysTo(1), days(rank.findViewById(R.id.line_chart)))
    }

    @Test
    fun detailOpensThePerRoleTableWithShortNumbersAndDates() {
        val dashboard = openDashboard()
        // The title bar's right text, "明细".
        val detail = dashboard.findViewById<ViewGroup>(R.id.title_bar).getChildAt(2) as TextView
        assertEquals("明细", detail.text.toString())
        detail.performClick()
        val index = started(dashboard, PersonIndexActivity::class.java)
        val table = index.findViewById<SmartTable<PersonRankTableData>>(R.id.table)
        waitUntil { table.tableData != null }
        // Each row becomes a map from column name to the text the column renders, so the
        // assertions check displayed strings, not raw model fields.
        val rows = table.tableData.t.map { row -> table.tableData.columns.associate { it.columnName to it.getText(row) } }
        assertEquals(listOf("苏晚", "叶青"), rows.map { it["角色"] })
        val yesterday = LocalDate.now().minusDays(1).toString()
        // substring(2) drops the century from the ISO date, so the time column shows yy-MM-dd. The
        // role column is checked on its own above, and the likes column is left out of the
        // comparison.
        assertEquals(mapOf("剧名" to "晚风知我意", "指数" to "91.3", "微博粉丝" to "125.0万", "话题阅读" to "9800.0万", "话题帖子" to "42.0万",
            "话题粉丝" to "31.0万", "豆瓣影迷" to "5200", "贴吧会员" to "8.8万", "时间" to yesterday.substring(2)),
            rows[0].filterKeys { it != "角色" && it != "点赞" })
    }

    @Test
    fun numbersAreShownAsIsUpToTenThousandThenCutTo2DecimalsInWanAndYi() {
        // get() without setup() runs no lifecycle callbacks, so formatNumber is tested as a plain
        // method with no screen or network involved.
        val index = Robolectric.buildActivity(PersonIndexActivity::class.java).get()
        // Zero and negatives give "-", and values up to 9999 are shown as they are. 12399 is
        // 1.2399万 and shows as 1.23万, so digits are cut, not rounded. 99999999 gives 9999.99万 and
        // never reaches 1.0亿. 123456789012 is 1234.56789012亿 and shows as 1234.56亿. At 10000 the
        // result is "1.0万", with one decimal, not "1.00".
        assertEquals(listOf("-", "-", "1", "9999", "1.0万", "1.23万", "9999.99万", "1.0亿", "1.5亿", "1234.56亿"),
            listOf(-5L, 0L, 1L, 9999L, 10000L, 12399L, 99999999L, 100000000L, 150000000L, 123456789012L).map { index.formatNumber(it) })
    }

    @Test
    fun nonVipIsOfferedVipInsteadOfTheDashboard() {
        login("wx-momo")
        val info = openArtist("林知夏")
        info.findViewById<View>(R.id.tv_person_index).performClick()
        waitUntil { BaseDialog.getRunningDialogList().any { it is MessageDialog } }
        val dialog = BaseDialog.getRunningDialogList().last { it is MessageDialog } as MessageDialog
        assertEquals("开通会员查看数据明细", dialog.message.toString())
        // peekNextStartedActivity looks without consuming, so this proves nothing was started
        // before the dialog is answered. The later nextStartedActivity call then takes the start
        // caused by the positive button.
        assertNull(shadowOf(info).peekNextStartedActivity())
        dialog.dialogImpl.btnSelectPositive.performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
    }
}
