/*
 * Tests the wallpaper gallery and detail screens against the server. The feed opens the gallery, a
 * tag filters its list, and a row opens the detail screen with the wallpaper id. The download
 * tests log in as accounts with and without membership and check the button label, the toast, the
 * media store insert and the server's counters. api posts form fields with the current token so
 * tests can read counters and claim ad credits directly. started drains every activity start
 * recorded on the application, so later calls see only new ones.
 */
package com.daltanex.xunyee.ui.activity

import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.RewardVideoActivity
import com.daltanex.xunyee.AppTest
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.model.WallpaperEntry
import com.daltanex.xunyee.model.WallpaperItem
import com.daltanex.xunyee.model.WallpaperTagOption
import com.daltanex.xunyee.models
import com.daltanex.xunyee.row
import com.daltanex.xunyee.ui.fragment.BlogFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WallpaperActivityTest : AppTest() {

    /** Calls the stand-in server as the logged-in user (test input and checks). */
    private fun api(path: String, vararg params: Pair<String, Any>): JsonObject = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + path).header("token", UserConfig.token)
            .post(FormBody.Builder().apply { params.forEach { (k, v) -> add(k, "$v") } }.build()).build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /**
     * Reads one wallpaper's server record; tests compare its counters before and after a download.
     */
    private fun info(id: Int) = api("wallpaper/info", "id" to id)["data"].asJsonObject

    /** Opens wallpaper [id] as the gallery does and waits for its detail. */
    private fun detail(id: Int): ActivityController<WallpaperDetailActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), WallpaperDetailActivity::class.java).putExtra("wallpaperId", id)
        val controller = Robolectric.buildActivity(WallpaperDetailActivity::class.java, intent).setup()
        // The detail is ready once its binding model carries the requested id; earlier, binding.m
        // is null or holds another wallpaper.
        waitUntil { controller.get().binding.m?.id == id }
        return controller
    }

    private fun WallpaperDetailActivity.button() = binding.tvDownload.text.toString()

    /** Taps download and waits for the gallery's answer; returns the toast. */
    private fun download(detail: WallpaperDetailActivity): String {
        // The count is taken before the tap, so a toast shown earlier is never taken as this
        // download's answer.
        val before = ShadowToast.shownToastCount()
        detail.binding.tvDownload.performClick()
        waitUntil { ShadowToast.shownToastCount() > before }
        return ShadowToast.getTextOfLatestToast()
    }

    /** Classes of the activities started since the last call. */
    private fun started() = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.map { it.component!!.className }.toList()

    @Test
    fun galleryFromTheFeedFiltersByTagAndOpensAWallpaper() {
        awaitRemoteConfig()
        val main = startApp().get()
        // The feed is a BlogFragment nested in the first top-level fragment and is created later,
        // so the whole chain is null-checked while waiting.
        waitUntil { main.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.any { it is BlogFragment } == true }
        val feed = main.supportFragmentManager.fragments[0].childFragmentManager.fragments.first { it is BlogFragment }
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { feed.models().any { it is WallpaperEntry } }
        row(feed, feed.models().indexOfFirst { it is WallpaperEntry }).performClick()

        val gallery = Robolectric.buildActivity(WallpaperActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val tags = gallery.binding.recyclerViewTags
        val list = gallery.binding.recyclerView
        // Four tags, including "全部", and four wallpapers must both be loaded before the order is
        // checked.
        waitUntil { tags.models().size == 4 && list.models().size == 4 }
        assertEquals(listOf("全部", "纯色", "清新", "暖调"), tags.models().map { (it as WallpaperTagOption).name })
        assertEquals(listOf("深蓝", "青绿", "橘色", "棕调"), list.models().map { (it as WallpaperItem).title })

        // Tapping the fourth tag's text, not its row, selects that tag alone and narrows the list
        // to its two wallpapers.
        row(tags, 3).findViewById<View>(R.id.tv_tag).performClick()
        waitUntil { list.models().map { (it as WallpaperItem).title } == listOf("橘色", "棕调") }
        assertEquals(listOf(false, false, false, true), tags.models().map { (it as WallpaperTagOption).isSelected })
        row(list, 1).performClick()
        val opened = shadowOf(gallery).nextStartedActivity
        assertEquals(WallpaperDetailActivity::class.java.name, opened.component!!.className)
        // The second row of the filtered list must carry wallpaper id 4 in the "wallpaperId"
        // extra; 0 would mean the extra is missing.
        assertEquals(4, opened.getIntExtra("wallpaperId", 0))
    }

    @Test
    fun freeWallpaperDownloadsTheOriginalToTheGallery() {
        login("wx-momo")
        val downloads = info(1)["download_count"].asInt
        val detail = detail(1).get()
        assertEquals("免费下载", detail.button())
        assertEquals("已保存到相册", download(detail))
        // single fails unless exactly one image row was inserted into external storage, and it
        // must go under the Pictures/寻艺 folder.
        val saved = shadowOf(detail.contentResolver).insertStatements.single { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        assertEquals("Pictures/寻艺", saved.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // One successful download adds exactly one to the server's download_count.
        assertEquals(downloads + 1, info(1)["download_count"].asInt)
    }

    @Test
    fun memberDownloadsMembersAndMemberOrAdWallpapersWithoutAnAd() {
        login("wx-xiaoman")
        // For a member, the labels follow the wallpaper's kind: 2 is member-only, 3 is ad-only,
        // and 4 is member-or-ad with a two-line label.
        assertEquals("会员下载", detail(2).get().button())
        assertEquals("广告解锁", detail(3).get().button())
        val vipOrAd = detail(4).get()
        assertEquals("会员下载\n会员免费下载", vipOrAd.button())
        assertEquals("已保存到相册", download(vipOrAd))
        // A member's download of wallpaper 4 must not start the reward video activity.
        assertFalse(RewardVideoActivity::class.java.name in started())
    }

    @Test
    fun nonMemberIsSentToVipOrUnlocksWithAnAdOrAnEarlierCredit() {
        // Consent comes first; as the splash test shows, the ad SDK is only ready after consent.
        consent()
        login("wx-acheng")
        val vipOnly = detail(2).get()
        assertEquals("会员专享", vipOnly.button())
        vipOnly.binding.tvDownload.performClick()
        // dialogView is null until the dialog is built, so the wait makes sure its positive button
        // exists before it is tapped.
        waitUntil { BaseDialog.getRunningDialogList().any { it is MessageDialog && it.dialogView != null } }
        (BaseDialog.getRunningDialogList().last { it is MessageDialog } as MessageDialog).dialogImpl.btnSelectPositive.performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(vipOnly).nextStartedActivity.component!!.className)

        // Ad: the reward is claimed when the user is back on the page, and spent on the download.
        val adOnly = detail(3)
        assertEquals("广告解锁", adOnly.get().button())
        adOnly.get().binding.tvDownload.performClick()
        // The tap's work runs first. The page is then paused as the ad covers it, the reward
        // screen is built from the start the page recorded, and four seconds of main-looper time
        // pass while it plays.
        shadowOf(Looper.getMainLooper()).idle()
        adOnly.pause()
        Robolectric.buildActivity(RewardVideoActivity::class.java, shadowOf(adOnly.get()).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val before = ShadowToast.shownToastCount()
        // Resuming the page is what claims the reward and starts the download, so the toast is
        // counted from this point.
        adOnly.resume()
        waitUntil { ShadowToast.shownToastCount() > before }
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
        // The label goes back to "广告解锁", so the reward was spent on this one download.
        assertEquals("广告解锁", adOnly.get().button())
        assertEquals(0, info(3)["ad_download_count"].asInt)

        // A credit earned earlier (an ad whose download did not happen) unlocks a member-or-ad wallpaper.
        val vipOrAd = detail(4).get()
        assertEquals("广告解锁\n会员免费下载", vipOrAd.button())
        // Claiming a reward directly with an unrelated trans_id stores a credit on the server;
        // code 0 is its success answer.
        assertEquals(0, api("wallpaper/download/gromore/claim", "trans_id" to "earlier-ad")["code"].asInt)
        val withCredit = detail(4).get()
        // Earlier starts are drained here, so the check after the download sees only the starts
        // that the download itself causes.
        started()
        assertEquals("下载原图\n会员免费下载", withCredit.button())
        assertEquals("已保存到相册", download(withCredit))
        assertEquals(emptyList<String>(), started())
        // The download used up the credit, so the detail offers the ad unlock again.
        assertEquals("广告解锁\n会员免费下载", withCredit.button())
    }
}
