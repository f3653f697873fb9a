/*
 * Runs the artist features end to end under Robolectric: the artist list and search, an artist's
 * page with its counts, barrage, pie chart and avatar viewer, daily likes and the reward ad that
 * grants one more, WeChat sharing, brands, fan messages, works, schedules and input checks. Tests
 * start from startApp and open the page through openArtist. They compare what screens show with
 * fresh answers from the server read through api, so the server, not fixed numbers, is the
 * reference for counts. Login goes through AppTest.login, with the page paused around it as it
 * would be behind another screen. waitUntil idles the main looper while requests run on their own
 * threads.
 */
package com.daltanex.xunyee.ui.activity

import android.animation.ValueAnimator
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.bytedance.sdk.openadsdk.RewardVideoActivity
import com.daltanex.xunyee.AppTest
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.model.FansCheck123
import com.daltanex.xunyee.model.PersonBot
import com.daltanex.xunyee.model.PersonMessage
import com.daltanex.xunyee.model.PersonRank
import com.daltanex.xunyee.model.PersonScheduleCollection
import com.daltanex.xunyee.model.PersonTeleplay
import com.daltanex.xunyee.row
import com.daltanex.xunyee.ui.MainActivity
import com.daltanex.xunyee.ui.fragment.BlogFragment
import com.daltanex.xunyee.ui.fragment.PersonFragment
import com.daltanex.xunyee.ui.fragment.PersonScheduleFragment
import com.daltanex.xunyee.ui.fragment.PersonTeleplayFragment
import com.daltanex.xunyee.ui.fragment.dialog.LoginDialogFragment
import com.daltanex.xunyee.ui.fragment.dialog.PersonBrandDialogItem
import com.daltanex.xunyee.widget.desktop.MyAppWidgetProvider
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.drake.net.NetConfig
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.kongzue.dialogx.interfaces.BaseDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy
import java.time.Duration
import kotlin.random.Random

/** The artist tab and the artist's page, driven from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ArtistTest : AppTest() {

    @Before
    fun setUp() {
        // The barrage runs for as long as the artist page is shown: with zero-length animations, idling the main
        // looper does not follow it frame after frame.
        ValueAnimator.setDurationScale(0f)
        // Each test starts logged out; the tests that need a user log in themselves.
        UserConfig.clean()
    }

    /**
     * Puts the animation scale back, since ValueAnimator's duration scale is static and would
     * otherwise stay zero for later tests.
     */
    @After
    fun tearDown() = ValueAnimator.setDurationScale(1f)

    // ---- jobs ----

    @Test
    fun browseAndSearchArtists() {
        // startApp goes through the splash screen and its consent, so the remote config and main
        // screen come up as at a first launch.
        val main = startApp().get()
        main.findViewById<View>(R.id.tab_person).performClick()
        val list = main.artistList()
        // The order is the server's ranking of its three seed artists, which artistList waits for.
        assertEquals(listOf("林知夏", "周屿", "沈星河"), list.models!!.map { (it as PersonRank).zhName })

        val search = main.fragment<PersonFragment>()!!.requireView().findViewById<EditText>(R.id.et_search)
        search.setText("周")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search runs on the IME search action; one row left means the filtered answer has
        // replaced the full list.
        waitUntil { list.models?.size == 1 }
        list.tap(0)
        // Tapping the only row starts the artist page with that artist's server id, 2 for 周屿.
        assertEquals(2, shadowOf(main).nextStartedActivity.getIntExtra("personId", 0))
    }

    @Test
    fun artistPage() {
        val info = openArtist("林知夏").get()
        // The message count and today's likes fill from separate requests, so both are waited for
        // before any count is read.
        waitUntil { info.text(R.id.tv_message_count).isNotEmpty() && info.text(R.id.tv_today_like).isNotEmpty() }
        // Expected values are fetched from the server after the page loaded, so the checks hold
        // whatever earlier tests changed on the shared server.
        val person = api("xunyee/vcuser_person/person_info?person=1")
        val fans = api("xunyee/vcuser_person/fans_check?person=1")
        val messages = api("xunyee/person_message/page?person=1&size=50")
        assertEquals("${person["check"].asInt} 获赞", info.text(R.id.tv_all_check))
        assertEquals("${fans["fans_count"].asInt} 粉丝", info.text(R.id.tv_fans))
        assertEquals("${messages["total"].asInt} 留言", info.text(R.id.tv_message_count))
        assertEquals("已有 ${fans["today_like_people_count"].asInt} 人为她点赞", info.text(R.id.tv_today_like))
        // The level shown is fanslevel.level of person_info, prefixed with lowercase lv.
        assertEquals("我的等级 lv${person["fanslevel"].asJsonObject["level"].asInt}", info.text(R.id.tv_person_level))
        val pie = info.findViewById<RecyclerView>(R.id.recycler_view_pie).models!!.map { it as FansCheck123 }
        // The pie lists check3, check2, check1 in that order, each value taken straight from
        // fans_check.
        assertEquals(listOf("check3", "check2", "check1").map { fans[it].asInt }, pie.map { it.value })
        assertEquals(listOf("知夏"), info.findViewById<RecyclerView>(R.id.recycler_view_person_bot).models!!.map { (it as PersonBot).botName })

        // The barrage floats the fans' messages over the header.
        val contents = messages["records"].asJsonArray.map { it.asJsonObject["content"].asString }
        val floated = mutableListOf<String>()
        // Collects the texts of each child the barrage adds. Removals are ignored, so a message
        // counts even if it has already floated off.
        info.findViewById<ViewGroup>(R.id.barrage_view_message).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { floated += child.texts() }
            override fun onChildViewRemoved(parent: View, child: View) = Unit
        })
        // With zero-length animations, ten seconds of looper time let the barrage post its
        // messages without the test waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(floated.any { it in contents })

        // Tapping the total-likes text shows the pie chart section.
        info.findViewById<View>(R.id.tv_all_check).performClick()
        assertEquals(View.VISIBLE, info.findViewById<View>(R.id.ll_pie_chart).visibility)

        info.findViewById<View>(R.id.iv_avatar).performClick()
        val viewer = shadowOf(info).nextStartedActivity
        // The avatar opens the photo viewer with a list holding only the custom avatar; with one
        // image the viewer hides its page indicator.
        assertEquals(listOf(person["avatar_custom"].asString), viewer.getStringArrayListExtra("images"))
        val photo = Robolectric.buildActivity(PhotoViewActivity::class.java, viewer).setup().get()
        assertEquals(View.GONE, photo.findViewById<View>(R.id.tv_indicator).visibility)
    }

    @Test
    fun dailySignInRefreshesTheWidget() {
        val page = openArtist("周屿")
        val info = page.get()
        info.findViewById<View>(R.id.fl_sign).performClick()
        // Logged out, the like button opens the login dialog; the page is paused and resumed
        // around login as it would be behind WeChat's screen.
        waitUntil { info.supportFragmentManager.findFragmentByTag("loginDialogFragment") is LoginDialogFragment }
        page.pause()
        login("wx-momo")
        page.resume()
        // Today's like count for artist 2 is read before the tap, so the increase can be checked.
        val today = today(2)

        // A home-screen widget set up for this artist, as WidgetConfigureActivity records it.
        info.getSharedPreferences("widget_prefs", Context.MODE_PRIVATE).edit().putInt("wp_w_1", 2).putInt("wp_p_2", 1).commit()
        val widgets = shadowOf(AppWidgetManager.getInstance(info))
        // Robolectric creates a widget of the app's provider, whose update reads the preferences
        // written above.
        val widget = widgets.createWidget(MyAppWidgetProvider::class.java, R.layout.widget_layout)
        val widgetText = { widgets.getViewFor(widget).findViewById<TextView>(R.id.tv_check_my).text.toString() }
        // The widget's text fills in asynchronously; it is kept so that the change after the like
        // can be detected.
        waitUntil { widgetText().isNotEmpty() }
        val before = widgetText()

        info.findViewById<View>(R.id.fl_sign).performClick()
        val dialog = signDialog(info)
        // signDialog waits for the sheet, which shows after the like request has ended, so the
        // server's count is already one up here.
        assertEquals(today + 1, today(2))
        // Three likes a day: after today+1, 3-(today+1) = 2-today remain. For example, from 0
        // before the tap, the sheet says 2 more.
        assertTrue(dialog.text(R.id.tv_today_check).endsWith("还可再点赞 ${2 - today} 次"))
        waitUntil { widgetText() != before }
        assertTrue(widgetText().startsWith("今日第 "))
    }

    @Test
    fun extraSignInAfterRewardAd() {
        // wx-ad-viewer likes once and opens the ad; the returned page is stopped behind the ad's
        // screen.
        val (page, _) = watchAdAfterALike("wx-ad-viewer")
        // The count is read after the first like, so the reward must add exactly one more.
        val today = today(3)
        // The ad counts down, rewards, closes; then the artist page is back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // The page comes back only after the reward, the order opposite to the test further down.
        page.restart().resume()
        waitUntil { today(3) == today + 1 }
        // After the reward the count is today+1, so 2-today likes remain. For example, from 1
        // after the like, 1 is left.
        waitUntil { signDialog(page.get()).text(R.id.tv_today_check).endsWith("还可再点赞 ${2 - today} 次") }
    }

    @Test
    fun shareToWeChat() {
        val info = openArtist("林知夏").get()
        var sent: SendMessageToWX.Req? = null
        // Up to the open SDK's sendReq: a WeChat that is installed and takes the request.
        val wechat = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            when (method.name) {
                "isWXAppInstalled" -> true
                "sendReq" -> { sent = args[0] as SendMessageToWX.Req; true }
                else -> throw UnsupportedOperationException(method.name)
            }
        }
        // Sets the activity's private wxApi field to the proxy, so the share reaches the proxy's
        // sendReq instead of the SDK. Any other method the code calls fails the test by throwing.
        PersonInfoActivity::class.java.getDeclaredField("wxApi").apply { isAccessible = true }.set(info, wechat)

        info.findViewById<View>(R.id.iv_share).performClick()
        // The share sheet is a DialogX dialog; dialogX waits until the running one holds the
        // WeChat entry.
        dialogX(R.id.ll_wechat_share).findViewById<View>(R.id.ll_wechat_share).performClick()
        waitUntil { sent != null }
        val req = sent!!
        val mini = req.message.mediaObject as WXMiniProgramObject
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        assertTrue(req.transaction.startsWith("person_share_mini_program_"))
        assertEquals("林知夏的寻艺主页", req.message.title)
        assertEquals("pages/person/index?person=1", mini.path)
        assertEquals("YOUR_MINI_PROGRAM_ORIGINAL_ID", mini.userName)
        assertTrue(mini.webpageUrl.endsWith("shop?person=1"))
        // The thumbnail stays within 128 KiB and is scaled so its longer side is 150 px; the
        // thumbnail test below checks the same rule on chosen sizes.
        assertTrue(req.message.thumbData.size <= 128 * 1024)
        val thumb = BitmapFactory.decodeByteArray(req.message.thumbData, 0, req.message.thumbData.size)
        assertEquals(150, maxOf(thumb.width, thumb.height))
    }

    @Test
    fun brandsSheetMarksNewOnesAndOpensTheBrand() {
        val info = openArtist("林知夏").get()
        info.findViewById<View>(R.id.cl_brand).performClick()
        val sheet = { info.supportFragmentManager.findFragmentByTag("PersonBrandDialogFragment")?.view }
        waitUntil { sheet()?.findViewById<RecyclerView>(R.id.recycler_view)?.models?.isNotEmpty() == true }
        val list = sheet()!!.findViewById<RecyclerView>(R.id.recycler_view)
        // Seed: one brand runs until 2099, the other ended in 2024.
        assertEquals(listOf(true, false), list.models!!.map { (it as PersonBrandDialogItem).isNew })
        // Both counts come from the listed items: 2 brands in all, one of them marked new.
        assertEquals("共 2 个品牌", sheet()!!.text(R.id.tv_brand_count))
        assertEquals("1 个上新", sheet()!!.text(R.id.tv_counts))

        list.tap(0)
        // A brand row opens WebViewActivity, with the brand's name as its title and a shop URL
        // ending in the brand's id.
        val web = shadowOf(info).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("晴空饮品", web.getStringExtra("title"))
        assertTrue(web.getStringExtra("url")!!.endsWith("shop?brand=1"))
    }

    @Test
    fun fanMessages() {
        val info = openArtist("周屿").get()
        info.findViewById<View>(R.id.tv_message_count).performClick()
        // The message screen is built from the intent the artist page started, which carries the
        // artist.
        val screen = Robolectric.buildActivity(PersonMessageActivity::class.java, shadowOf(info).nextStartedActivity).setup()
        val messages = screen.get()
        val list = messages.findViewById<RecyclerView>(R.id.recycler_view)
        // The list pulls itself down to load once it is on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil { list.models?.isNotEmpty() == true }
        // The app's list shows the server's first page of 20 records, so the counts match.
        assertEquals(api("xunyee/person_message/page?person=2&size=20")["records"].asJsonArray.size(), list.models!!.size)

        messages.findViewById<View>(R.id.tv_input_top).performClick()
        // Writing a message needs a login, so the first tap opens the login dialog and the screen
        // pauses around login.
        waitUntil { messages.supportFragmentManager.findFragmentByTag("loginDialogFragment") is LoginDialogFragment }
        screen.pause()
        login("wx-acheng")
        screen.resume()
        messages.findViewById<View>(R.id.tv_input_top).performClick()
        val reply = dialogX(R.id.btn_submit)
        reply.findViewById<EditText>(R.id.et_content).setText("周屿加油")
        reply.findViewById<View>(R.id.btn_submit).performClick()
        // The posted message comes first in the list. Its nickname is that of the user who logged
        // in, 阿橙 for wx-acheng, and the server keeps it as the latest.
        waitUntil { (list.models!!.first() as PersonMessage).content == "周屿加油" }
        assertEquals("阿橙", (list.models!!.first() as PersonMessage).nickname)
        assertEquals("周屿加油", latestMessage(2))
    }

    @Test
    fun worksScheduleAndPosts() {
        login("wx-momo")
        val info = openArtist("林知夏").get()
        val posts = info.list<BlogFragment>()
        // The posts tab shows first and loads on its own; its rows match the server's first page
        // of 20.
        assertEquals(api("blog/person?person=1&current=1&size=20")["records"].asJsonArray.size(), posts.models!!.size)

        val tabs = info.findViewById<TabLayout>(R.id.tab_layout)
        tabs.getTabAt(1)!!.select()
        // Selecting a tab loads its fragment; list waits until that fragment's rows arrive.
        assertEquals(listOf("苏晚", "叶青"), info.list<PersonTeleplayFragment>().models!!.map { (it as PersonTeleplay).characterName })

        tabs.getTabAt(2)!!.select()
        // Waits for the schedule list to have rows, so the fragment and its add button exist
        // before addSchedule taps it.
        info.list<PersonScheduleFragment>()
        val sheet = info.addSchedule()
        // DatePickerDialog months are zero-based, so 0 is January: the saved entry reads
        // 2031-01-05 09:07:00.
        pick(sheet, R.id.tv_date) { (it as DatePickerDialog).updateDate(2031, 0, 5) }
        pick(sheet, R.id.tv_time) { (it as TimePickerDialog).updateTime(9, 7) }
        // The trailing spaces are trimmed: the server stores the content as 生日会, with nothing
        // after it.
        sheet.findViewById<EditText>(R.id.et_content).setText("生日会  ")
        sheet.findViewById<View>(R.id.btn_submit).performClick()
        // The success toast appears once the server has taken the entry, so the listing is read
        // after it.
        waitUntil { ShadowToast.getTextOfLatestToast() == "填写成功，等待审核" }
        assertTrue(schedules(1).contains("2031-01-05 09:07:00 生日会"))
    }

    // ---- rules ----

    @Test
    fun likeDistributionOfAnArtistNobodyLikedTodayShowsZeroPercent() {
        // A server of its own: on the shared one, other tests like 沈星河 today.
        val fresh = ApiServer.start(0)
        try {
            // Points the app at the new server before the app starts, so every request of this
            // test goes there.
            NetConfig.host = fresh.baseUrl()
            val info = openArtist("沈星河").get()
            info.findViewById<View>(R.id.tv_all_check).performClick()
            val pie = info.findViewById<RecyclerView>(R.id.recycler_view_pie)
            // Waits until the pie holds all three rows; row lays the list out tall enough that
            // each has a view.
            waitUntil { pie.adapter?.itemCount == 3 }
            // With nobody's likes today, each of the three shares reads 0%.
            assertEquals(List(3) { "0%" }, (0 until 3).map { row(pie, it).text(R.id.tv_percent) })
        } finally {
            fresh.stop()
        }
    }

    @Test
    fun signInsRunOutAtThreeAndTheServerLimitKeepsTheCount() {
        login("wx-momo")
        val info = openArtist("沈星河").get()
        // Starts from the server's count, as the loop must stop at three whatever this user did
        // earlier.
        var today = today(3)
        while (today < 3) {
            info.findViewById<View>(R.id.fl_sign).performClick()
            // The server's count rises before the sheet's text is checked, so each pass sees one
            // more like.
            waitUntil { today(3) == today + 1 }
            today++
            val left = if (today < 3) "还可再点赞 ${3 - today} 次" else "今日点赞机会已用完，明天再来继续支持吧"
            // From 0: 2 left after the first like, 1 after the second, then the used-up message at
            // 3.
            waitUntil { signDialog(info).text(R.id.tv_today_check).endsWith(left) }
        }
        // The sheet closed, the server refuses a fourth (20004): the sheet shows again, all used up and with no ad
        // to watch; the count stays.
        (info.supportFragmentManager.findFragmentByTag("SignDialogFragment") as? DialogFragment)?.dismiss()
        // Runs the dismissal before the next tap, so signDialog below finds the newly shown sheet.
        shadowOf(Looper.getMainLooper()).idle()
        info.findViewById<View>(R.id.fl_sign).performClick()
        // Right after the tap, the latest dialog is the loading one; its closing marks the end of
        // the refused request.
        val loading = ShadowDialog.getLatestDialog()
        waitUntil { !loading.isShowing }
        assertEquals(3, today(3))
        assertTrue(signDialog(info).text(R.id.tv_today_check).endsWith("今日点赞机会已用完，明天再来继续支持吧"))
        // With no likes left, the sheet hides the ad entry.
        assertEquals(View.GONE, signDialog(info).findViewById<View>(R.id.tv_ad).visibility)
    }

    @Test
    fun extraSignInCountsOnceWhenTheScreenIsBackBeforeTheReward() {
        // wx-acheng likes 沈星河 once and starts the ad, leaving the page stopped.
        val (page, video) = watchAdAfterALike("wx-acheng")
        val today = today(3)
        // The artist page comes back first (nothing to claim yet), the reward arrives after.
        page.restart().resume()
        // Four seconds of looper time let the ad count down and reward while the page is already
        // resumed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        waitUntil { today(3) == today + 1 }
        // The ad screen closing and the page resuming again post nothing more (a second post would be refused
        // with a toast).
        video.pause().stop().destroy()
        // Pausing and resuming again checks that a resume does not claim the reward a second time.
        page.pause().resume()
        // The sleep gives any request these steps sent time to reach the server; idle then runs
        // what came back, before the count is read.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(today + 1, today(3))
        // A refused second claim would show a toast, so no toast shows that there was no second
        // claim.
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun shareThumbnailIsScaledTo150PxOnTheLongerSideAndFitsTheLimit() {
        // Built straight from an intent with personId 1, since only compressShareThumb is used.
        val intent = Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity::class.java).putExtra("personId", 1)
        val info = Robolectric.buildActivity(PersonInfoActivity::class.java, intent).setup().get()
        // Random pixels from a fixed seed are hard to compress, which tests the size limit, and
        // they stay the same on every run.
        val noise = Random(7)
        // 1200x800 scales by 150/1200 to 150x100. 100x50 scales up by 150/100 to 150x75. The
        // longer side becomes 150 in both.
        for ((w, h, scaled) in listOf(Triple(1200, 800, 150 to 100), Triple(100, 50, 150 to 75))) {
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            for (x in 0 until w) for (y in 0 until h) bitmap.setPixel(x, y, Color.rgb(noise.nextInt(256), noise.nextInt(256), noise.nextInt(256)))
            val jpeg = info.compressShareThumb(bitmap)!!
            assertTrue(jpeg.size <= 128 * 1024)
            val thumb = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
            assertEquals(scaled, thumb.width to thumb.height)
            // The caller's bitmap is left usable.
            assertTrue(!bitmap.isRecycled)
        }
    }

    @Test
    fun scheduleGroupsEntriesUnderTheirMonthWithPaddedDateAndDefaultTime() {
        login("wx-xiaoman")
        val info = openArtist("周屿").get()
        info.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        val list = info.list<PersonScheduleFragment>()
        // Adds two entries in March 2032 (month index 2), on days 9 and 28. No time is picked, so
        // each gets 00:00:00.
        for (day in listOf(9, 28)) {
            val sheet = info.addSchedule()
            pick(sheet, R.id.tv_date) { (it as DatePickerDialog).updateDate(2032, 2, day) }
            sheet.findViewById<EditText>(R.id.et_content).setText("见面会$day")
            sheet.findViewById<View>(R.id.btn_submit).performClick()
            waitUntil { schedules(2).any { it.endsWith("见面会$day") } }
        }
        // Refreshing reloads the list; the idle lets the refresh start before waitUntil watches
        // for its rows.
        info.fragment<PersonScheduleFragment>()!!.requireView().findViewById<PageRefreshLayout>(R.id.refresh_layout).refresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Waits until the app's rows equal the server's listing, headers and order included.
        waitUntil { list.rows() == schedules(2) }
        val rows = list.rows()
        val march = rows.indexOf("2032-03")
        // The day is padded to two digits (09), the later day is listed first within the month,
        // and both sit under one 2032-03 header.
        assertEquals(listOf("2032-03", "2032-03-28 00:00:00 见面会28", "2032-03-09 00:00:00 见面会9"), rows.subList(march, march + 3))
        assertEquals(1, rows.count { it == "2032-03" })
    }

    @Test
    fun emptyInputIsRefused() {
        login("wx-acheng")
        val page = openArtist("周屿")
        val info = page.get()
        info.findViewById<View>(R.id.tv_message_count).performClick()
        // The artist page pauses behind the message screen and is resumed after that screen is
        // destroyed.
        page.pause()
        val screen = Robolectric.buildActivity(PersonMessageActivity::class.java, shadowOf(info).nextStartedActivity).setup()
        // Records the server's latest message before the empty submit, to show that nothing was
        // posted.
        val latest = latestMessage(2)
        screen.get().findViewById<View>(R.id.tv_input_top).performClick()
        // The field was left empty, so the submit shows the toast and sends nothing.
        dialogX(R.id.btn_submit).findViewById<View>(R.id.btn_submit).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "请输入留言内容～" }
        assertEquals(latest, latestMessage(2))
        screen.pause().stop().destroy()
        page.resume()

        // A schedule needs a picked date (the one shown at first does not count) and some content.
        info.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        info.list<PersonScheduleFragment>()
        val before = schedules(2)
        val sheet = info.addSchedule()
        sheet.findViewById<EditText>(R.id.et_content).setText("无日期")
        sheet.findViewById<View>(R.id.btn_submit).performClick()
        // No date was picked, so the date shown at first is refused.
        waitUntil { ShadowToast.getTextOfLatestToast() == "请选择行程时间" }
        pick(sheet, R.id.tv_date) { (it as DatePickerDialog).updateDate(2033, 5, 1) }
        // Content of only spaces and a line break counts as empty.
        sheet.findViewById<EditText>(R.id.et_content).setText("  \n ")
        sheet.findViewById<View>(R.id.btn_submit).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "请填写行程内容" }
        // Both refused submits left the server's schedule unchanged.
        assertEquals(before, schedules(2))
    }

    // ---- driving the app ----

    /** From the app's start: the artist tab, then the artist called [name]; its page once loaded. */
    private fun openArtist(name: String): ActivityController<PersonInfoActivity> {
        // Takes the same route as openArtist in ArtistPage.kt, but returns the controller so tests
        // can pause, stop and resume the page.
        val main = startApp().get()
        main.findViewById<View>(R.id.tab_person).performClick()
        val list = main.artistList()
        // Taps the row at the index of the name in the loaded models; a missing name gives -1 and
        // the tap fails.
        list.tap(list.models!!.indexOfFirst { (it as PersonRank).zhName == name })
        val page = Robolectric.buildActivity(PersonInfoActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        // The name arrives from the page's own request, so once it shows, the page has loaded.
        waitUntil { page.get().text(R.id.tv_star_name) == name }
        return page
    }

    private fun MainActivity.artistList(): RecyclerView = list<PersonFragment>()

    /**
     * Recurses into each fragment's child manager, so fragments nested in others are found too.
     */
    private fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    private inline fun <reified T : Fragment> FragmentActivity.fragment(): T? =
        all(supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull()

    /** The list of the fragment [T] on screen, once it has rows. */
    private inline fun <reified T : Fragment> FragmentActivity.list(): RecyclerView {
        // Looks the fragment up again on each pass, as it may not exist yet when the wait starts.
        waitUntil { fragment<T>()?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.models?.isNotEmpty() == true }
        return fragment<T>()!!.requireView().findViewById(R.id.recycler_view)
    }

    /** Lays the list out and taps row [position]. */
    private fun RecyclerView.tap(position: Int) {
        // Lays the list out at 1080x4000 px so that rows get view holders; a row that falls below
        // that height gets none and the !! throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun FragmentActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Collects the text of every TextView in the subtree, depth first; views of other kinds that
     * are not groups add nothing.
     */
    private fun View.texts(): List<String> =
        if (this is TextView) listOf(text.toString()) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } } ?: emptyList()

    /** The DialogX dialog on screen that holds the view [id]. */
    private fun dialogX(id: Int): View {
        // Checks only the newest running DialogX dialog, so an older dialog holding the same id is
        // not returned.
        waitUntil { BaseDialog.getRunningDialogList().lastOrNull()?.dialogView?.findViewById<View>(id) != null }
        return BaseDialog.getRunningDialogList().last().dialogView
    }

    private fun signDialog(info: PersonInfoActivity): View {
        // The sheet is the fragment tagged SignDialogFragment; its view exists only once it has
        // been created and shown.
        waitUntil { info.supportFragmentManager.findFragmentByTag("SignDialogFragment")?.view != null }
        return info.supportFragmentManager.findFragmentByTag("SignDialogFragment")!!.requireView()
    }

    /** The reward video the ad SDK starts once the ad has loaded. */
    private fun startedAd(info: PersonInfoActivity): Intent {
        // Peeks without taking the intent off the queue, so the wait does not consume it; it is
        // taken once it is there.
        waitUntil { shadowOf(info).peekNextStartedActivity() != null }
        return shadowOf(info).nextStartedActivity
    }

    /** [code] likes 沈星河 once and taps the sign dialog's ad: the artist page stops behind the ad's screen. */
    private fun watchAdAfterALike(code: String): Pair<ActivityController<PersonInfoActivity>, ActivityController<RewardVideoActivity>> {
        login(code)
        val page = openArtist("沈星河")
        page.get().findViewById<View>(R.id.fl_sign).performClick()
        // The ad entry sits on the sign sheet that the like opened.
        signDialog(page.get()).findViewById<View>(R.id.tv_ad).performClick()
        val ad = startedAd(page.get())
        // Paused and stopped as it would be behind the ad's screen; the caller restarts it in the
        // order the test needs.
        page.pause().stop()
        return page to Robolectric.buildActivity(RewardVideoActivity::class.java, ad).setup()
    }

    private fun PersonInfoActivity.addSchedule(): View {
        fragment<PersonScheduleFragment>()!!.requireView().findViewById<View>(R.id.tv_add).performClick()
        // Returns the sheet once its date field is there.
        return dialogX(R.id.tv_date)
    }

    /** Taps [id] of the sheet, sets the picker that opens and confirms it. */
    private fun pick(sheet: View, id: Int, set: (android.app.AlertDialog) -> Unit) {
        sheet.findViewById<View>(id).performClick()
        // The picker the tap opens is the latest dialog; both the date and the time pickers are
        // AlertDialog subclasses.
        val picker = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        set(picker)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the confirmed value reach the sheet before the next field is set.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Rows of type 1 are month headers; the others read "date_time content", the same format as
     * schedules.
     */
    private fun RecyclerView.rows() = models!!.map { it as PersonScheduleCollection }
        .map { if (it.type == 1) it.dateMonth else "${it.dateTime} ${it.content}" }

    // ---- the server's state ----

    /** The data of the stand-in server's answer to [path] for the logged-in user. */
    private fun api(path: String): JsonObject {
        // Uses a plain OkHttpClient, so the app's interceptors and token refresh play no part in
        // reading the server's state.
        val request = Request.Builder().url(server.baseUrl() + path).header("token", UserConfig.token).build()
        // Returns only the data object of the answer, without its code.
        return JsonParser.parseString(OkHttpClient().newCall(request).execute().body!!.string()).asJsonObject["data"].asJsonObject
    }

    /**
     * check_my_today is the logged-in user's like count for that artist today.
     */
    private fun today(person: Int) = api("xunyee/vcuser_person/person_info?person=$person")["check_my_today"].asInt

    /**
     * The content of the first record on the first page, or null when the artist has no messages.
     */
    private fun latestMessage(person: Int) =
        api("xunyee/person_message/page?person=$person")["records"].asJsonArray.firstOrNull()?.asJsonObject?.get("content")?.asString

    /** The artist's schedule as the app lists it: month headers, then "date_time content" rows. */
    private fun schedules(person: Int) = api("xunyee/person_schedule/page?person=$person&size=100")["records"].asJsonArray
        .flatMap { month ->
            listOf(month.asJsonObject["date_month"].asString) + month.asJsonObject["schedules"].asJsonArray
                .map { "${it.asJsonObject["date_time"].asString} ${it.asJsonObject["content"].asString}" }
        }
}
