/*
 * Drives the home-screen widget with Robolectric. addWidget creates a widget for
 * MyAppWidgetProvider and opens WidgetConfigureActivity with its id. It then searches the first
 * character of a name and taps the single result, which must finish the activity with RESULT_OK
 * and the same id. The tests then read the widget_prefs entries, where the test expects
 * wp_w_<widget id> to hold the artist id and wp_p_<artist id> the widget id. They also read texts
 * from the widget's RemoteViews, send update and delete broadcasts to the provider and feed
 * CalendarWidgetService's view factory. login, server and waitUntil come from AppTest.
 */
package com.daltanex.xunyee.widget.desktop

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.daltanex.xunyee.AppTest
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.model.PersonRank
import com.daltanex.xunyee.ui.activity.WidgetConfigureActivity
import com.drake.brv.utils.bindingAdapter
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.YearMonth

@RunWith(RobolectricTestRunner::class)
class MyAppWidgetProviderTest : AppTest() {

    private val app = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(app)
    /**
     * A getter, so each use reads the current entries rather than those at construction.
     */
    private val prefs get() = app.getSharedPreferences("widget_prefs", Context.MODE_PRIVATE).all

    /** The launcher adds a widget and starts its configure activity; the user searches [name] and picks the artist. */
    private fun addWidget(name: String): Int {
        val id = shadowOf(manager).createWidget(MyAppWidgetProvider::class.java, R.layout.widget_layout)
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, WidgetConfigureActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val configure = Robolectric.buildActivity(WidgetConfigureActivity::class.java, intent).setup().get()
        val list = configure.binding.recyclerView
        // The unfiltered list must have loaded its three entries before a search is typed.
        waitUntil { list.bindingAdapter.models.orEmpty().size == 3 }
        // Only the first character is typed; the wait below passes once the results are exactly
        // the wanted name.
        configure.binding.etSearch.setText(name.take(1))
        configure.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { list.bindingAdapter.models.orEmpty().map { (it as PersonRank).zhName } == listOf(name) }
        // The list is laid out by hand so row 0 has a view holder; without layout
        // findViewHolderForAdapterPosition gives null and the !! fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll).performClick()
        assertTrue(configure.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(configure).resultCode)
        assertEquals(id, shadowOf(configure).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        return id
    }

    /**
     * Reads a TextView from the view Robolectric builds from the widget's latest RemoteViews.
     */
    private fun text(id: Int, view: Int) = shadowOf(manager).getViewFor(id).findViewById<TextView>(view).text.toString()

    /** What Android sends the provider the manifest declares. */
    private fun broadcast(action: String, extras: Intent.() -> Unit) {
        app.sendBroadcast(Intent(action).setComponent(ComponentName(app, MyAppWidgetProvider::class.java)).apply(extras))
        // The broadcast is handled on the main looper, so it is idled before returning; the
        // deletion checks rely on that.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun configuredWidgetShowsTheArtistAndRefreshesWhenAndroidUpdatesIt() {
        login("wx-widget")
        val id = addWidget("沈星河")
        // Picking artist 3 stores both directions: widget to artist and artist to widget.
        assertEquals(mapOf("wp_w_$id" to 3, "wp_p_3" to id), prefs)
        // The texts fill in later, after data arrives, so the test waits for them.
        waitUntil { text(id, R.id.tv_check_count).isNotEmpty() }
        assertTrue(text(id, R.id.tv_check_count).startsWith("沈星河"))
        assertTrue(text(id, R.id.tv_check_my).startsWith("今日还未点赞"))

        // A sign-in made elsewhere shows after Android's next update.
        OkHttpClient().newCall(
            Request.Builder().url(server.baseUrl() + "signin/vcuser_person_check/v2").header("token", UserConfig.token)
                .post(FormBody.Builder().add("person", "3").build()).build()
        ).execute().close()
        // An update for this id must reload from the server, so the second line changes from its
        // first prefix to one starting with 今日第.
        broadcast(AppWidgetManager.ACTION_APPWIDGET_UPDATE) { putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)) }
        waitUntil { text(id, R.id.tv_check_my).startsWith("今日第") }

        // The day grid the widget's service feeds: one cell per day of this month.
        val service = Robolectric.buildService(CalendarWidgetService::class.java).create().get()
        // onCreate is called by hand before the factory is asked for count or views.
        val days = service.onGetViewFactory(Intent()).apply { onCreate() }
        // One cell per day: in a 30-day month the count is 30, and cell 29 must show "30".
        val last = YearMonth.now().lengthOfMonth()
        assertEquals(last, days.count)
        // apply inflates the RemoteViews into a real view so the date text can be read.
        val cell = days.getViewAt(last - 1).apply(app, null)
        assertEquals("$last", cell.findViewById<TextView>(R.id.tv_date).text.toString())
    }

    @Test
    fun artistKeyFollowsItsLatestWidgetAndRemovingAWidgetDropsOnlyItsOwnKeys() {
        login("wx-acheng")
        val first = addWidget("周屿")
        val second = addWidget("周屿")
        // Both widgets map to artist 2, but the artist key holds only the later widget id.
        assertEquals(mapOf("wp_w_$first" to 2, "wp_w_$second" to 2, "wp_p_2" to second), prefs)

        broadcast(AppWidgetManager.ACTION_APPWIDGET_DELETED) { putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, first) }
        // Deleting the first widget drops only its wp_w_ key; wp_p_2 stays because it points at
        // the second.
        assertEquals(mapOf("wp_w_$second" to 2, "wp_p_2" to second), prefs)
        broadcast(AppWidgetManager.ACTION_APPWIDGET_DELETED) { putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, second) }
        // Once the last widget is deleted no entries are left.
        assertEquals(emptyMap<String, Any>(), prefs)
    }
}
