/*
 * Tests the sign-in calendar reached from an artist page. openCalendar consents, logs in, creates
 * the artist page without measuring it and taps its calendar entry. The other helpers then read
 * day cells, drive the make-up menu, play reward ads and read the server's calendar data with the
 * current token. Day cells are found by date among the adapter's models after a forced layout.
 * today is read once per test instance from the device clock, and every day offset in the tests
 * counts from it.
 */
package com.daltanex.xunyee.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.bytedance.sdk.openadsdk.RewardVideoActivity
import com.daltanex.xunyee.AppTest
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.model.CalendarBean
import com.drake.brv.utils.bindingAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.BaseDialog
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class CalendarActivityTest : AppTest() {

    /**
     * Fixed at construction, so one test compares all dates against the same day.
     */
    private val today = LocalDate.now()

    /** Consents at the launcher (the ad SDK starts), logs in as [code] and opens the calendar from artist [person]'s page. */
    private fun openCalendar(code: String, person: Int): CalendarActivity {
        consent()
        login(code)
        val intent = Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity::class.java).putExtra("personId", person)
        // Left unmeasured: the page's message barrage never stops emitting on a measured view under Robolectric.
        val page = Robolectric.buildActivity(PersonInfoActivity::class.java, intent).create().start().resume().get()
        // The calendar entry is tapped only after the artist data is bound.
        waitUntil { page.binding.person != null }
        page.binding.clSignCalendar.performClick()
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        // The ad counter text stays empty until the calendar has loaded its ad status.
        waitUntil { calendar.binding.tvAdCount.text.isNotEmpty() }
        return calendar
    }

    private fun cell(calendar: CalendarActivity, day: LocalDate): View {
        val rv = calendar.binding.recyclerView
        // A tall fixed layout, 1080 by 5000, lets every cell of the grid get a view holder. A date
        // missing from the models gives index −1, and the lookup then fails.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 5000)
        val i = rv.bindingAdapter.models!!.indexOfFirst { (it as CalendarBean).date == day }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun mark(calendar: CalendarActivity, day: LocalDate) = cell(calendar, day).findViewById<TextView>(R.id.tv_check).text.toString()

    /** Taps [day], then item [index] (0 ads, 1 card) of the make-up menu it opens; returns the menu's items. */
    private fun makeUp(calendar: CalendarActivity, day: LocalDate, index: Int): List<String> {
        val before = BaseDialog.getRunningDialogList().toList()
        cell(calendar, day).performClick()
        waitUntil { BaseDialog.getRunningDialogList().any { it is BottomMenu && it !in before && it.dialogView != null } }
        fun find(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The search goes depth-first for the first ListView inside the newest BottomMenu.
        val list = find(BaseDialog.getRunningDialogList().last { it is BottomMenu }.dialogView)!!
        // The menu takes an item tap only when the sheet has not moved since the finger went down.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        list.performItemClick(list.adapter.getView(index, null, list), index, 0)
        // Returns every item label, read after the tap, for example "看广告(0/2)" and "补赞卡(2)".
        return (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
    }

    /** Taps "watch an ad" and plays the stand-in reward video to its end. */
    private fun watchAd(calendar: CalendarActivity) {
        calendar.binding.cardWatchAd.performClick()
        // Runs the pending main-thread work so the ad screen's start is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val ad = Robolectric.buildActivity(RewardVideoActivity::class.java, shadowOf(calendar).nextStartedActivity).setup()
        // Four seconds of looper time let the reward video play to its end, after which its screen
        // must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(ad.get().isFinishing)
    }

    private fun toastAfter(action: () -> Unit): String {
        // Comparing the toast count rather than the text still catches a toast that repeats the
        // previous message.
        val before = ShadowToast.shownToastCount()
        action()
        waitUntil { ShadowToast.shownToastCount() > before }
        return ShadowToast.getTextOfLatestToast()
    }

    /** The logged-in user's calendar data for [person], as the server holds it. */
    private fun serverCalendar(person: Int): JsonObject = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + "xunyee/vcuser_person_check/calendar?person=$person").header("token", UserConfig.token).build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject }

    @Test
    fun makeUpByCardMarksTheDayAndTheCardShowsAsUsedInTheHistory() {
        // wx-xiaoman starts with two cards and yesterday already marked +3 for artist 1.
        val calendar = openCalendar("wx-xiaoman", 1)
        assertEquals("2 张", calendar.binding.tvCardNum.text.toString())
        assertEquals("+3", mark(calendar, today.minusDays(1)))
        val day = today.minusDays(5)
        assertEquals("", mark(calendar, day))

        // Item 1 uses a card. The menu shows no ads watched and two cards before the make-up
        // succeeds.
        assertEquals("补赞成功", toastAfter { assertEquals(listOf("看广告(0/2)", "补赞卡(2)"), makeUp(calendar, day, 1)) })
        assertEquals("+3", mark(calendar, day))
        val data = serverCalendar(1)
        // The server's card count went from 2 to 1, and the day holds check 3.
        assertEquals(1, data["sign_card_count"].asInt)
        assertEquals(3, data["results"].asJsonArray.map { it.asJsonObject }.single { it["date"].asString == "$day" }["check"].asInt)

        calendar.binding.cvSignCardHistory.performClick()
        val history = Robolectric.buildActivity(SignCardActivity::class.java, shadowOf(calendar).nextStartedActivity).setup().get()
        val cards = history.binding.recyclerView
        // The history lists both cards: one still unused and one used for the artist.
        waitUntil { cards.bindingAdapter.models?.size == 2 }
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        cards.layout(0, 0, 1080, 3000)
        val tags = (0..1).map { cards.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_tag).text.toString() }
        assertEquals(listOf("未使用", "已用于 林知夏"), tags)
    }

    @Test
    fun signedDaysAndDaysOutsideTheLast31OfferNoMakeUpAndARefusedCardMarksNothing() {
        val calendar = openCalendar("wx-acheng", 2)
        // Yesterday is already signed, so tapping it must not offer a make-up.
        assertEquals("+2", mark(calendar, today.minusDays(1)))
        // The grid's first date lies outside the last 31 days.
        val first = (calendar.binding.recyclerView.bindingAdapter.models!!.first() as CalendarBean).date
        for (day in listOf(today.minusDays(1), first)) {
            assertEquals("当前日期不可补赞", toastAfter { cell(calendar, day).performClick() })
        }
        // Neither tap opened a make-up menu.
        assertFalse(BaseDialog.getRunningDialogList().any { it is BottomMenu })

        val day = today.minusDays(7)
        // wx-acheng has no usable card, so the card option is refused and the day stays blank.
        assertEquals("没有可用的补赞卡", toastAfter { makeUp(calendar, day, 1) })
        assertEquals("", mark(calendar, day))
    }

    @Test
    fun makeUpByAdsNeedsTwoAdsWatchedTodayAndWorksOnce() {
        val calendar = openCalendar("wx-momo", 2)
        assertEquals("还需观看2次广告", calendar.binding.tvAdCount.text.toString())
        // Choosing ads before watching any gives the same message as the counter.
        assertEquals("还需观看2次广告", toastAfter { makeUp(calendar, today.minusDays(8), 0) })

        watchAd(calendar)
        // Each finished ad lowers the remaining count by one, from 2 to 1 and then to "已获得".
        waitUntil { calendar.binding.tvAdCount.text.toString() == "还需观看1次广告" }
        watchAd(calendar)
        waitUntil { calendar.binding.tvAdCount.text.toString() == "已获得" }
        // A third ad on the same day is refused.
        assertEquals("今日次数已用完，明天再来哦", toastAfter { calendar.binding.cardWatchAd.performClick() })

        // The menu now shows two of two ads and one card; the ad make-up marks the day +3.
        assertEquals(listOf("看广告(2/2)", "补赞卡(1)"), makeUp(calendar, today.minusDays(8), 0))
        waitUntil { mark(calendar, today.minusDays(8)) == "+3" }
        // The ads of the day are spent: the server refuses a second make-up and the day stays unmarked.
        assertEquals("今日广告补赞次数已用完", toastAfter { makeUp(calendar, today.minusDays(9), 0) })
        assertEquals("", mark(calendar, today.minusDays(9)))
        // The card count stays at 1, so the make-up spent ads and not a card.
        assertEquals(1, serverCalendar(2)["sign_card_count"].asInt)
    }
}
