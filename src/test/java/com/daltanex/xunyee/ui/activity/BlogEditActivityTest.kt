/*
 * Robolectric tests for BlogEditActivity, run against a TestMediaStore holding ten images that is
 * installed before each test. They pick images, choose an artist and topics through search
 * dialogs, and post. addImages returns once the image adapter has grown. dialog opens a fragment
 * and waits for its first list, search lets the typing debounce pass, and tapFirstRow requires a
 * single result. After posting, one test reads the post back over HTTP with the logged-in token
 * and deletes it.
 */
package com.daltanex.xunyee.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltanex.xunyee.AppTest
import com.daltanex.xunyee.R
import com.daltanex.xunyee.TestMediaStore
import com.daltanex.xunyee.TestMediaStore.Companion.pick
import com.daltanex.xunyee.constants.UserConfig
import com.drake.brv.utils.bindingAdapter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BlogEditActivityTest : AppTest() {

    @Before
    fun deviceImages() {
        TestMediaStore.install(10)
    }

    private fun BlogEditActivity.images() = findViewById<RecyclerView>(R.id.recycler_view).bindingAdapter

    /** Taps the add cell and picks the first [count] images; returns the picker's done text. */
    private fun ActivityController<BlogEditActivity>.addImages(count: Int): String {
        // Counting before the click lets the wait below end only once the picked images have been
        // added, so callers can read modelCount right away.
        val before = get().images().modelCount
        get().findViewById<View>(R.id.ll_add).performClick()
        val done = pick(this, count)
        waitUntil { get().images().modelCount > before }
        return done
    }

    /** Opens the dialog [opener] shows and waits for its first list. */
    private fun BlogEditActivity.dialog(opener: Int): View {
        findViewById<View>(opener).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The one-second idle lets the dialog appear, and the last visible fragment is taken to be
        // the one just opened.
        val view = supportFragmentManager.fragments.last { it.isVisible }.requireView()
        // models stays null until the dialog's first load completes.
        waitUntil { view.findViewById<RecyclerView>(R.id.recycler_view).bindingAdapter.models != null }
        return view
    }

    /** Types [text] into a dialog's search box and lets the debounce and the pull-down refresh pass. */
    private fun View.search(text: String) {
        findViewById<EditText>(R.id.et_search).setText(text)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
    }

    private fun toastOnTap(view: View): String? {
        view.performClick()
        ShadowLooper.idleMainLooper()
        return ShadowToast.getTextOfLatestToast()
    }

    private fun View.tapFirstRow(title: String) {
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        // The search must narrow the list to exactly one row, and that row must be bound, before
        // its title is checked and it is clicked.
        waitUntil { list.bindingAdapter.models?.size == 1 && list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(title, row.findViewById<TextView>(R.id.tv_title).text.toString())
        row.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun get(path: String): JSONObject {
        val connection = URL(server.baseUrl() + path).openConnection()
        connection.setRequestProperty("token", UserConfig.token)
        // A response without "data" becomes an empty object, so a later getJSONArray or getInt on
        // it throws JSONException.
        return JSONObject(connection.getInputStream().reader().readText()).optJSONObject("data") ?: JSONObject()
    }

    private fun openEditor(): ActivityController<BlogEditActivity> {
        login("wx-momo")
        return Robolectric.buildActivity(BlogEditActivity::class.java).setup()
    }

    @Test
    fun postsPickedImagesWithArtistAndTopics() {
        val main = startApp().get()
        login("wx-momo")
        main.findViewById<View>(R.id.tab_edit).performClick()
        val controller = Robolectric.buildActivity(BlogEditActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        controller.addImages(2)
        val editor = controller.get()

        editor.dialog(R.id.ll_add_person).apply { search("周") }.tapFirstRow("周屿")
        assertEquals("周屿", editor.findViewById<TextView>(R.id.tv_person_name).text.toString())

        val content = editor.findViewById<EditText>(R.id.et_content)
        content.setText("新造型好看 ")
        content.setSelection(content.length())
        editor.dialog(R.id.tv_add_topic).apply { search("穿搭") }.tapFirstRow("# 今日穿搭")
        val topics = editor.dialog(R.id.tv_add_topic).apply { search("新剧开播") }
        // A search with no matching topic shows the create row, and its add button inserts the new
        // tag into the content.
        waitUntil { topics.findViewById<View>(R.id.ll_topic_create).visibility == View.VISIBLE }
        topics.findViewById<View>(R.id.tv_add_topic).performClick()
        waitUntil { "#新剧开播" in content.text }

        editor.findViewById<View>(R.id.btn_post).performClick()
        waitUntil { editor.isFinishing }
        assertEquals("发布成功,等待审核", ShadowToast.getTextOfLatestToast())
        // Takes the id of the first record from a one-item page of the user's posts with status 0.
        val id = get("blog/mine?status=0&current=1&size=1").getJSONArray("records").getJSONObject(0).getInt("id")
        val post = get("blog/info/v2?blog_id=$id")
        assertEquals(2, post.getJSONArray("image_list").length())
        assertEquals("周屿", post.getString("person_name"))
        // Expects the topics in the order they were added: picked first, created second.
        assertEquals("今日穿搭,新剧开播", (0 until 2).joinToString(",") { post.getJSONArray("topic_list").getJSONObject(it).getString("name") })
        get("blog/del?blog_id=$id") // leaves the shared server's feed as seeded
    }

    @Test
    fun postNeedsAnImageFiveCharactersAndAnArtistInThatOrder() {
        val controller = openEditor()
        val editor = controller.get()
        val post = editor.findViewById<View>(R.id.btn_post)
        // Each fix moves the toast to the next rule: image, then content length (four characters
        // fail and five pass), then artist.
        assertEquals("请至少上传一张图片", toastOnTap(post))
        controller.addImages(1)
        editor.findViewById<EditText>(R.id.et_content).setText("四个字呀")
        assertEquals("请分享一下你此刻的感受至少5个字", toastOnTap(post))
        editor.findViewById<EditText>(R.id.et_content).setText("五个字了呀")
        assertEquals("请选择相关艺人", toastOnTap(post))
        assertFalse(editor.isFinishing)
    }

    @Test
    fun atMostNineImagesThenTheAddCellGoes() {
        val editor = openEditor()
        editor.addImages(5)
        // The first pick adds 5 images. The second asks for 5 but only 4 slots remain, shown as
        // 4/4, for a total of 9.
        assertEquals("完成 4/4", editor.addImages(5))
        assertEquals(9, editor.get().images().modelCount)
        ShadowLooper.idleMainLooper()
        // After idling, the add cell is gone from the hierarchy once nine images are present.
        assertNull(editor.get().findViewById(R.id.ll_add))
    }
}
