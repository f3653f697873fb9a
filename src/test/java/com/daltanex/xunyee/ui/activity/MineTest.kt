/*
 * Tests the screens reached from the Mine tab. open builds the main activity once per test,
 * switches to the Mine tab, taps an entry inside that tab's fragment and builds whatever activity
 * the tap recorded. api seeds data on the test server with the logged-in user's token and fails
 * unless the answer begins with code 0. settle advances the main looper in 16 ms frames so
 * animations end, and page and row keep running frames until their fragment or view holder exists.
 * The storage tests write files into the app's directories and check how StorageUtils sizes and
 * clears them.
 */
package com.daltanex.xunyee.ui.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.daltanex.xunyee.AppTest
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.model.BlogItem
import com.daltanex.xunyee.model.UserMessage
import com.daltanex.xunyee.model.VipBenefit
import com.daltanex.xunyee.model.VipPrice
import com.daltanex.xunyee.ui.MainActivity
import com.daltanex.xunyee.ui.activity.tool.CaptionActivity
import com.daltanex.xunyee.ui.activity.tool.LedActivity
import com.daltanex.xunyee.ui.fragment.tabs.main.TabMineFragment
import com.daltanex.xunyee.utils.StorageUtils
import com.drake.brv.utils.models
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.file.Files
import java.time.Duration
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

@RunWith(RobolectricTestRunner::class)
class MineTest : AppTest() {

    /**
     * Built lazily by open; JUnit makes a new test instance per test, so each test gets its own.
     */
    private lateinit var main: MainActivity

    /** Taps the view with this id on the app's Mine tab (opened once a test); returns the screen it starts. */
    private fun <T : Activity> open(id: Int, type: Class<T>): T {
        if (!::main.isInitialized) {
            main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<View>(R.id.tab_mine).performClick()
            waitUntil { true }
        }
        // The home feed's rows share ids with the Mine tab (ll_like), so look inside the Mine tab.
        main.supportFragmentManager.fragments.first { it is TabMineFragment }.requireView().findViewById<View>(id).performClick()
        return start(main, type)
    }

    private fun <T : Activity> start(from: Activity, type: Class<T>): T =
        Robolectric.buildActivity(type, shadowOf(from).nextStartedActivity).setup().get()

    /** A request to the server as the logged-in user (input made for the screens under test). */
    private fun api(method: String, path: String, vararg params: Pair<String, Any>): String {
        // Each value is URL-encoded into the query string; no body is sent. For example "phone" to
        // 13900000101 gives "phone=13900000101".
        val query = params.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second.toString(), "UTF-8")}" }
        val c = URL(server.baseUrl() + path + "?" + query).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("token", UserConfig.token)
        // The whole body is read, and the body itself is the failure message when it does not
        // start with exactly {"code":0.
        return c.inputStream.reader().readText().also { assertTrue(it, it.startsWith("{\"code\":0")) }
    }

    private fun list(activity: Activity, id: Int = R.id.recycler_view) = activity.findViewById<RecyclerView>(id)

    /** Runs a second of frames, so that animations (a pager's smooth scroll, a dialog sliding in) end. */
    private fun settle(frames: Int = 60) = repeat(frames) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    /** The list in the ViewPager2 page at [position] of a tabbed screen. */
    private fun page(activity: FragmentActivity, position: Int): RecyclerView {
        settle()
        // FragmentStateAdapter tags its fragments "f" plus the item id, which equals the position
        // with default ids. The wait ends when that page's view exists.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("f$position")?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("f$position")!!.requireView().findViewById(R.id.recycler_view)
    }

    private fun <T> loaded(rv: RecyclerView): List<T> {
        // Waits for a non-empty model list; the cast trusts the caller's element type.
        waitUntil { !rv.models.isNullOrEmpty() }
        @Suppress("UNCHECKED_CAST")
        return rv.models as List<T>
    }

    private fun row(rv: RecyclerView, position: Int): View {
        // Each wait step runs one frame, so layout can create the holder for that position.
        waitUntil { settle(1); rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private inline fun <reified D : BaseDialog> dialog(): D {
        waitUntil { BaseDialog.getRunningDialogList().any { it is D } }
        // The last running dialog of type D is returned, whether or not it was already open
        // before.
        return BaseDialog.getRunningDialogList().last { it is D } as D
    }

    @Test
    fun myIdolsListAndUnfollow() {
        login("wx-mine-idols")
        // Two check-ins for artist 1 and one for artist 2 make the user follow both.
        api("POST", "signin/vcuser_person_check/v2", "person" to 1)
        api("POST", "signin/vcuser_person_check/v2", "person" to 1)
        api("POST", "signin/vcuser_person_check/v2", "person" to 2)
        val idols = list(open(R.id.cl_idol, MyIdolActivity::class.java))
        waitUntil { idols.adapter!!.itemCount == 2 }
        val first = row(idols, 0)
        assertEquals("林知夏", first.findViewById<TextView>(R.id.tv_nickname).text.toString())
        // The first row shows one signed day although two check-ins were sent.
        assertEquals("今年已签到 1天", first.findViewById<TextView>(R.id.tv_check).text.toString())
        // The clear icon asks to confirm with a message naming the idol; accepting unfollows and
        // the list drops to one.
        first.findViewById<View>(R.id.iv_clear).performClick()
        val confirm = dialog<MessageDialog>()
        assertEquals("是否取消关注林知夏?", confirm.message.toString())
        confirm.dialogImpl.btnSelectPositive.performClick()
        waitUntil { idols.adapter!!.itemCount == 1 }
        assertEquals("周屿", row(idols, 0).findViewById<TextView>(R.id.tv_nickname).text.toString())
        // The server forgot the follow too: the list opened again shows only the other idol.
        val again = list(Robolectric.buildActivity(MyIdolActivity::class.java).setup().get())
        waitUntil { again.adapter!!.itemCount == 1 }
    }

    private fun bindPhone(phone: String) {
        api("GET", "xunyee/phone/send_sms", "phone" to phone)
        // Binds the phone with the code the server recorded for the SMS just sent.
        api("GET", "vcuser/bind/phone", "phone" to phone, "code" to server.lastSmsCode(phone))
    }

    private fun newPost(content: String): Int =
        Regex("\"data\":(\\d+)").find(api("POST", "blog/edit/v2", "person_id" to 1, "content" to content, "images" to "img/c1.png"))!!
            .groupValues[1].toInt()

    private fun tabs(activity: Activity) = activity.findViewById<TabLayout>(R.id.tab_layout)

    @Test
    fun myPostsShowOneReviewStatusATabAndOpenOnApproved() {
        login("wx-mine-posts")
        bindPhone("13900000101")
        val pending = newPost("待审核的一条动态")
        val approved = newPost("已通过的一条动态")
        val rejected = newPost("未通过的一条动态")
        // Review status 1 for one post and 2 for another; the first post is left unreviewed.
        server.reviewPost(approved.toLong(), 1)
        server.reviewPost(rejected.toLong(), 2)
        val posts = open(R.id.ll_post, MyBlogActivity::class.java)
        // The screen opens on tab 1, where the approved post is listed; tab 0 holds the pending
        // one and tab 2 the rejected one.
        waitUntil { tabs(posts).selectedTabPosition == 1 }
        assertEquals(listOf(approved), loaded<BlogItem>(page(posts, 1)).map { it.id })
        tabs(posts).getTabAt(0)!!.select()
        assertEquals(listOf(pending), loaded<BlogItem>(page(posts, 0)).map { it.id })
        tabs(posts).getTabAt(2)!!.select()
        assertEquals(listOf(rejected), loaded<BlogItem>(page(posts, 2)).map { it.id })
    }

    @Test
    fun favouritesLikesAndHistoryOpenOnTheTabTapped() {
        login("wx-mine-lists")
        api("POST", "blog/favorite", "blog_id" to 4)
        api("POST", "blog/star", "blog_id" to 3, "type" to 1)
        // Reading post 1's info records it in the viewing history.
        api("GET", "blog/info/v2", "blog_id" to 1)
        // Each entry opens the same screen on its own tab (0, 1, 2), and that tab lists only the
        // post set up for it.
        listOf(Triple(R.id.ll_favorite, 0, 4), Triple(R.id.ll_like, 1, 3), Triple(R.id.ll_watch, 2, 1)).forEach { (entry, tab, post) ->
            val screen = open(entry, MyFavoriteLikeWatchActivity::class.java)
            waitUntil { tabs(screen).selectedTabPosition == tab }
            assertEquals(listOf(post), loaded<BlogItem>(page(screen, tab)).map { it.id })
        }
    }

    @Test
    fun messageCentreListsLikesCommentsAndNotices() {
        login("wx-mine-fan")
        api("POST", "blog/star", "blog_id" to 4, "type" to 1)
        api("POST", "blog/comment", "blog_id" to 4, "content" to "海报真好看")
        // The fan is a new user, whose default nickname is "用户" followed by their server id;
        // messages are matched on it.
        val fan = "用户" + server.userIdOf(UserConfig.token)
        // The message centre is read as the post's author.
        login("wx-momo")
        val centre = open(R.id.fl_message, MessageCenterActivity::class.java)
        val likes = page(centre, 0)
        val liked = loaded<UserMessage>(likes).indexOfFirst { it.fromNickname == fan }
        assertEquals("赞了你的帖子", row(likes, liked).findViewById<TextView>(R.id.tv_content).text.toString())
        tabs(centre).getTabAt(1)!!.select()
        val comments = page(centre, 1)
        val commented = loaded<UserMessage>(comments).indexOfFirst { it.fromNickname == fan }
        assertEquals("评论:海报真好看", row(comments, commented).findViewById<TextView>(R.id.tv_content).text.toString())
        tabs(centre).getTabAt(2)!!.select()
        val notices = page(centre, 2)
        waitUntil { notices.adapter!!.itemCount == 2 }
        // The second child of a notice row holds its title.
        assertEquals("功能更新", ((row(notices, 0) as ViewGroup).getChildAt(1) as TextView).text.toString())
        // A message opens the post it names.
        tabs(centre).getTabAt(0)!!.select()
        // Tapping the like message opens post 4.
        row(page(centre, 0), liked).performClick()
        val post = started(centre, BlogInfoActivity::class.java)
        assertEquals(4, post.blogId)
        waitUntil { post.blogInfoData != null }
    }

    @Test
    fun vipCentreShowsBenefitsAndPricesAndAlipayEndsUnpaid() {
        login("wx-mine-vip")
        val vip = open(R.id.ll_vip, VipActivity::class.java)
        assertEquals(listOf("数据明细", "无限畅聊", "壁纸原图"), loaded<VipBenefit>(list(vip, R.id.recycler_view_san_benefit)).map { it.title })
        val prices = list(vip, R.id.recycler_view_san_price)
        assertEquals(listOf("月卡", "季卡", "年卡"), loaded<VipPrice>(prices).map { it.title })
        // The first price row shows 15, and the status shows not subscribed.
        assertEquals("15", row(prices, 0).findViewById<TextView>(R.id.tv_price).text.toString())
        assertEquals("未开通", vip.findViewById<TextView>(R.id.tv_san_status).text.toString())
        pay(prices, "支付宝支付")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        // Paying by Alipay ends with a failure toast, one unpaid order on the server and no VIP
        // flag in the app.
        assertEquals(listOf("alipay:unpaid"), server.orders(server.userIdOf(UserConfig.token)))
        assertFalse(UserConfig.isVip)
    }

    private fun pay(prices: RecyclerView, way: String) {
        row(prices, 0).performClick()
        val menu = dialog<BottomMenu>()
        // The row index is the position of the payment label in the menu's items.
        val index = menu.menuList.indexOf(way)
        waitUntil { menu.dialogImpl != null }
        // Frames are run after dialogImpl exists so the menu's rows are laid out and have sizes.
        settle()
        val lv = findList(menu.dialogImpl.boxRoot)
        // A tap (down, then up) on the row: the menu takes only clicks that began with a touch on it.
        val item = lv.getChildAt(index)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Touches land at the centre of the chosen row, measured from its width, top and
            // height.
            lv.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, item.width / 2f, item.top + item.height / 2f, 0))
        }
        settle()
    }

    private fun findList(v: View): ListView = (v as? ListView) ?: (v as ViewGroup).let { g ->
        (0 until g.childCount).firstNotNullOf { i -> (g.getChildAt(i) as? ViewGroup)?.let { runCatching { findList(it) }.getOrNull() } }
    }

    @Test
    fun wechatPayEndsUnpaidAndOnlyTheServerMakesAVip() {
        login("wx-mine-wxpay")
        val vip = open(R.id.ll_vip, VipActivity::class.java)
        val prices = list(vip, R.id.recycler_view_san_price)
        loaded<VipPrice>(prices)
        pay(prices, "微信支付")
        val user = server.userIdOf(UserConfig.token)
        // The WeChat order reaches the server asynchronously, so wait for it before checking.
        waitUntil { server.orders(user).isNotEmpty() }
        assertEquals(listOf("wechat:unpaid"), server.orders(user))
        assertFalse(UserConfig.isVip)
        // Only the server's flag makes the user a VIP. A fresh screen then shows the expiry date.
        server.setVip(user, true)
        val again = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        waitUntil { again.findViewById<TextView>(R.id.tv_san_status).text.startsWith("有效期至 ") }
    }

    private fun file(dir: File, path: String, bytes: Int) =
        File(dir, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun storageShowsCacheSizesAndClearsThem() {
        val app = RuntimeEnvironment.getApplication()
        val mb = 1024 * 1024
        // Sizes per category: image cache 2 MB, web view cache 1.5 MB, temp 0.5 MB and other cache
        // 1 MB. The 100-byte file in files/ belongs to none of them.
        file(app.cacheDir, "image_manager_disk_cache/a.0", 2 * mb)
        file(File(app.applicationInfo.dataDir), "app_webview/Cache/b", 3 * mb / 2)
        val temp = file(app.filesDir, "tmp/c", mb / 2)
        file(app.cacheDir, "d", mb)
        val kept = file(app.filesDir, "keep", 100)
        val settings = open(R.id.iv_setting, SettingActivity::class.java)
        settings.findViewById<View>(R.id.ll_storage).performClick()
        val storage = start(settings, StorageSpaceActivity::class.java)
        waitUntil { text(storage, R.id.tv_cleanable_size) != "0 B" }
        // The cleanable total is 2 + 1.5 + 1 + 0.5 = 5 MB.
        assertEquals(listOf("2MB", "1.5MB", "1MB", "512KB", "5MB"), listOf(R.id.tv_image_cache_size, R.id.tv_web_view_cache_size,
            R.id.tv_cache_size, R.id.tv_temp_size, R.id.tv_cleanable_size).map { text(storage, it) })
        storage.findViewById<View>(R.id.btn_clear_cache).performClick()
        // Clearing needs the confirm dialog's positive button.
        dialog<MessageDialog>().dialogImpl.btnSelectPositive.performClick()
        waitUntil { text(storage, R.id.tv_web_view_cache_size) == "0B" }
        assertEquals(listOf("0B", "0B"), listOf(R.id.tv_temp_size, R.id.tv_image_cache_size).map { text(storage, it) })
        // The temp folder itself is removed, while the unrelated file in files/ is kept.
        assertFalse(temp.parentFile!!.exists())
        assertTrue(kept.exists())
    }

    @Test
    fun sizesAreFormattedAndEachFileCountedOnce() {
        // Negative sizes show 0B, and below 1024 plain bytes are shown. 1536 / 1024 = 1.5KB, and
        // 2684354560 / 1024³ = 2.5GB.
        assertEquals(listOf("0B", "1023B", "1KB", "1.5KB", "1MB", "2.5GB"),
            listOf(-5L, 1023L, 1024L, 1536L, 1048576L, 2684354560L).map(StorageUtils::formatSize))
        val app = RuntimeEnvironment.getApplication()
        file(app.cacheDir, "glide/x", 300)
        file(app.cacheDir, "tmp/y", 200)
        file(app.cacheDir, "z", 100)
        // A temp folder linked from files/ into cache/ is found twice but counted once.
        Files.createSymbolicLink(File(app.filesDir, "tmp").toPath(), File(app.cacheDir, "tmp").toPath())
        val before = StorageUtils.getAppStorageSummary(app)
        // So is a file linked from files/ to one in cache/.
        Files.createSymbolicLink(File(app.filesDir, "z").toPath(), File(app.cacheDir, "z").toPath())
        val summary = StorageUtils.getAppStorageSummary(app)
        val size = summary.categories.associate { it.title to it.sizeBytes }
        // Each category counts its file once: 300, 200 and 100 bytes.
        assertEquals(listOf(300L, 200L, 100L), listOf(size["图片缓存"], size["临时文件"], size["缓存"]))
        // Adding the second link leaves the total unchanged.
        assertEquals(before.totalBytes, summary.totalBytes)
        // The cleanable amount is all three categories: 300 + 200 + 100 = 600.
        assertEquals(600L, summary.cleanableBytes)
    }

    @Test
    fun ledScrollsTheTypedTextInTheChosenSizeSpeedAndColours() {
        // The tools entry opens the caption screen, whose own tool entry starts the LED screen.
        val caption = open(R.id.ll_tool, CaptionActivity::class.java)
        caption.findViewById<View>(R.id.ll_tool).performClick()
        val led = start(caption, LedActivity::class.java)
        led.findViewById<EditText>(R.id.et_msg).setText("加油")
        led.findViewById<View>(R.id.btn_start).performClick()
        // Starting the display clears the input field.
        assertEquals("", led.findViewById<EditText>(R.id.et_msg).text.toString())
        led.findViewById<View>(R.id.iv_setting).performClick()
        val settings = dialog<CustomDialog>().customView
        settle()
        val textColours = settings.findViewById<RecyclerView>(R.id.recycler_view_text_color)
        val bgColours = settings.findViewById<RecyclerView>(R.id.recycler_view_bg_color)
        assertEquals(8, textColours.adapter!!.itemCount)
        // The checked text colour has the thicker outline.
        assertTrue((row(textColours, 0) as MaterialButton).strokeWidth > (row(textColours, 1) as MaterialButton).strokeWidth)
        // Second text colour, second background colour and text size 60 are chosen in the settings
        // sheet.
        row(textColours, 1).performClick()
        row(bgColours, 1).performClick()
        settings.findViewById<SeekBar>(R.id.sb_text_size).progress = 60
        val display = led.findViewById<View>(R.id.my_custom_view)
        // The display's background after these choices is expected to be black.
        assertEquals(Color.BLACK, (display.background as ColorDrawable).color)
        // Renders the display into a 100 by 100 bitmap and returns its first text draw, with the
        // text, paint and x.
        fun drawn() = Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)).let { display.draw(it); shadowOf(it).getDrawnTextEvent(0) }
        val text = drawn()
        assertEquals("加油", text.text)
        assertEquals(Color.RED, text.paint.color)
        // The size is 60 sp turned into pixels through the scaled density.
        assertEquals(60 * display.resources.displayMetrics.scaledDensity, text.paint.textSize)
        // The text moves left as time passes, unless the speed is 0.
        settle(3)
        assertTrue(drawn().x < text.x)
        settings.findViewById<SeekBar>(R.id.sb_speed).progress = 0
        // With speed 0 the x position must stay the same over further frames.
        val stopped = drawn().x
        settle(3)
        assertEquals(stopped, drawn().x)
        // Tapping the display hides the edit panel.
        display.performClick()
        assertEquals(View.GONE, led.findViewById<View>(R.id.ll_edit).visibility)
    }
}
