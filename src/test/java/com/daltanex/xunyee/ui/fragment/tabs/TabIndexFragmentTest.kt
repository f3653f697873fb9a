/*
 * Robolectric tests for the ranking ("指数") section under the artist tab. This section has a banner
 * and a tab bar of six ranking pages, one `IndexFragment` per `type` argument from 0 to 5.
 * `openIndexTab` navigates there from the app's start and waits for the banner. `page` then finds
 * the page of a given type by searching the whole nested fragment tree and waits for its list. The
 * tests check the first row of each feed, the rise and fall icons, and the day, week and month
 * period buttons with their date labels.
 */
package com.daltanex.xunyee.ui.fragment.tabs

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.daltanex.xunyee.AppTest
import com.daltanex.xunyee.R
import com.daltanex.xunyee.model.PersonCharaterIndex
import com.daltanex.xunyee.model.TeleplayIndex
import com.daltanex.xunyee.model.ZyIndex
import com.daltanex.xunyee.ui.MainActivity
import com.daltanex.xunyee.ui.activity.WebViewActivity
import com.daltanex.xunyee.ui.fragment.tabs.main.TabPersonFragment
import com.drake.brv.utils.models
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class TabIndexFragmentTest : AppTest() {

    private lateinit var main: MainActivity

    /**
     * Flattens the fragment tree with each fragment followed by all of its descendants, because
     * the ranking pages sit several child managers deep.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified T : Fragment> fragments() = all(main.supportFragmentManager).filterIsInstance<T>()

    /** From the app's start: Main -> 艺人 tab -> "指数". */
    private fun openIndexTab(): View {
        main = startApp().get()
        main.findViewById<View>(R.id.tab_person).performClick()
        waitUntil { fragments<TabPersonFragment>().firstOrNull()?.view != null }
        // Tab 1 of the artist tab's bar is the ranking section.
        fragments<TabPersonFragment>().first().requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.performClick()
        // The section's own `recycler_view` holds the banner, so this waits for the banner data.
        waitUntil { fragments<TabIndexFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.models?.isNotEmpty() == true }
        return fragments<TabIndexFragment>().first().requireView()
    }

    /** The ranking page of [type] once its list has loaded. */
    private fun page(type: Int): View {
        // A lambda, so every call looks the page up again; the page may not exist until its tab
        // has been shown.
        val page = { fragments<IndexFragment>().firstOrNull { it.arguments?.getInt("type") == type }?.view }
        waitUntil { page()?.findViewById<RecyclerView>(R.id.recycler_view)?.models?.isNotEmpty() == true }
        return page()!!
    }

    private val View.rows get() = findViewById<RecyclerView>(R.id.recycler_view).models!!

    @Test
    fun bannerAndTheSixRankingFeeds() {
        val tab = openIndexTab()
        val banner = tab.findViewById<RecyclerView>(R.id.recycler_view)
        banner.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv).performClick()
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals(server.baseUrl() + "shop", web.getStringExtra("url"))

        val tabs = tab.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("电视剧", "网剧", "短剧", "电视剧角色", "上星综艺", "网络综艺"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_title).text.toString() })
        // Opens each tab in turn and takes its first row. Types 0 to 2 give `TeleplayIndex` rows,
        // type 3 gives a character row shown as "character/drama", and types 4 and 5 give variety
        // rows.
        val firstRows = (0 until 6).map { type ->
            tabs.getTabAt(type)!!.view.performClick()
            when (val row = page(type).rows.first()) {
                is TeleplayIndex -> row.teleplayFk.title
                is PersonCharaterIndex -> row.characterName + "/" + row.teleplayTitle
                else -> (row as ZyIndex).zyFk.title
            }
        }
        assertEquals(listOf("晚风知我意", "长夜将明", "十分钟恋爱", "苏晚/晚风知我意", "周末合唱团", "一起去露营"), firstRows)
        // Checks that the bound view, not only the model, shows the last page's top title.
        val shown = page(5).findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("一起去露营", shown.findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun aRisenRowShowsTheUpIconAndAFallenOneTheDownIcon() {
        openIndexTab()
        val list = page(0).findViewById<RecyclerView>(R.id.recycler_view)
        // 晚风知我意 was second and is first now; 山海有信 went the other way.
        assertEquals(listOf("晚风知我意", "山海有信"), list.models!!.map { (it as TeleplayIndex).teleplayFk.title })
        // Gives the resource id each row's icon background was created from, or null if the row
        // has no background.
        val icons = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.index_rank_icon).background?.let { shadowOf(it).createdFromResId } }
        assertEquals(listOf(R.mipmap.up, R.mipmap.down), icons)
    }

    @Test
    fun dayWeekAndMonthAskForOneSevenAndThirtyDaysAndLabelTheirDates() {
        openIndexTab()
        val page = page(0)
        val date = page.findViewById<TextView>(R.id.tv_date)
        // Every label ends at yesterday, so the day view's label is yesterday alone.
        val yesterday = LocalDate.now().minusDays(1)
        assertEquals("日期：$yesterday", date.text.toString())
        assertTrue(page.findViewById<View>(R.id.tv_day).isSelected)
        // Goes through week, then month, then back to day, so the day case is checked after a
        // switch as well as at start.
        for ((button, days) in listOf(R.id.tv_week to 7, R.id.tv_month to 30, R.id.tv_day to 1)) {
            page.findViewById<View>(button).performClick()
            // The range starts `days` before today, so 7 gives today−7 through yesterday, which is
            // seven days inclusive.
            val label = if (days == 1) "日期：$yesterday" else "日期：${LocalDate.now().minusDays(days.toLong())} - $yesterday"
            // Waits for the label and the reload together; every row must report the period that
            // was requested.
            waitUntil { date.text.toString() == label && page.rows.all { (it as TeleplayIndex).period == days } }
            // Exactly one period button may be selected after each click.
            assertEquals(listOf(button), listOf(R.id.tv_day, R.id.tv_week, R.id.tv_month).filter { page.findViewById<View>(it).isSelected })
        }
    }
}
