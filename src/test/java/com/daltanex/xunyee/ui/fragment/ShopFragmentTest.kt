/*
 * Robolectric tests for the shop tab. The tab is a WebView that loads the server's shop page, and
 * the page drives the app through an object registered as `Android`. `openShop` opens the tab and
 * returns that object. The first test fetches the same page over HTTP, rebuilds each button's
 * message from its `send(...)` call, and posts them to check toasts and started screens. `started`
 * drains the started-activity queue before and after each step so the checks see only new intents.
 */
package com.daltanex.xunyee.ui.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.daltanex.xunyee.AppTest
import com.daltanex.xunyee.R
import com.daltanex.xunyee.ui.MainActivity
import com.daltanex.xunyee.ui.activity.PersonInfoActivity
import com.daltanex.xunyee.ui.activity.XunyeeWebViewActivity
import com.daltanex.xunyee.utils.JsBridgeManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShopFragmentTest : AppTest() {

    private lateinit var main: MainActivity

    /** Starts the app, taps the shop tab and returns what the page's script reaches as window.Android. */
    private fun openShop(): JsBridgeManager {
        main = startApp().get()
        main.binding.tabBrand.performClick()
        // Depth-first search of the view tree that returns the first `WebView` it meets.
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Waits until that WebView has been asked to load a URL, which also shows the tab's
        // content is in place.
        waitUntil { find(main.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        val web = shadowOf(find(main.window.decorView)!!)
        assertEquals(server.baseUrl() + "shop", web.lastLoadedUrl)
        return web.getJavascriptInterface("Android") as JsBridgeManager
    }

    /** Activities started since the last call, oldest first. */
    private fun started() = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList().reversed()

    @Test
    fun shopTabLoadsTheShopPageWhoseButtonsDriveTheApp() {
        val bridge = openShop()
        // Throws away the intents from starting the app, so later calls see only what the bridge
        // starts.
        started()
        // The page's buttons call send(action, params), which posts {"action","params"} to window.Android.postMessage.
        val page = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "shop").build()).execute().use { it.body!!.string() }
        assertTrue(page.contains("window.Android.postMessage(m)"))
        // Decodes `&quot;` so the inline JSON parses. Each `send('a',{...})` becomes
        // `{"action":"a","params":{...}}`. Params containing `)` would not match.
        val sends = Regex("""send\('(\w+)',(\{[^)]*\})\)""").findAll(page.replace("&quot;", "\""))
            .map { JSONObject().put("action", it.groupValues[1]).put("params", JSONObject(it.groupValues[2])) }.toList()
        // Returns the first message found for an action, as a JSON string like the one the page
        // posts.
        fun first(action: String) = sends.first { it.getString("action") == action }.toString()

        bridge.postMessage(first("showToast"))
        // The toast shows up only after the main looper runs the work posted from the bridge call.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("商城页已连接", ShadowToast.getTextOfLatestToast())

        bridge.postMessage(first("openPersonDetail"))
        bridge.postMessage(first("openWebView"))
        // The page has more than one `openHomeTab` button, so the one whose params select tab 1 is
        // picked.
        bridge.postMessage(sends.first { it.getString("action") == "openHomeTab" && it.getJSONObject("params").getInt("active") == 1 }.toString())
        // Destructuring relies on launch order matching the order of the three posts above.
        val (person, web, home) = started()
        assertEquals(PersonInfoActivity::class.java.name, person.component!!.className)
        // The page's `person_id` param must arrive as the `personId` extra.
        assertEquals(JSONObject(first("openPersonDetail")).getJSONObject("params").getInt("person_id"), person.getIntExtra("personId", 0))
        assertEquals(XunyeeWebViewActivity::class.java.name, web.component!!.className)
        assertEquals(server.baseUrl() + "shop?brand=1", web.getStringExtra("url"))
        assertEquals("晴空气泡水", web.getStringExtra("title"))
        // Starts a main activity from the received intent, so `active` 1 must select the artists
        // tab and give its label the highlight colour.
        val artists = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        assertEquals(ContextCompat.getColor(artists, R.color.splashColor), artists.binding.tvPerson.currentTextColor)
    }

    @Test
    fun bridgeDropsMalformedMessagesAndNamesUnknownActions() {
        val bridge = openShop()
        started()
        // Counted first, so the next check shows that neither bad message raised a toast.
        val toasts = ShadowToast.shownToastCount()
        // Neither plain text nor truncated JSON may toast or start anything; both are dropped.
        bridge.postMessage("openHomeTab")
        bridge.postMessage("""{"action":"openPersonDetail","params":{"person_id":""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertEquals(emptyList<Any>(), started())

        // An action the bridge does not handle still gets a response: a toast naming it.
        bridge.postMessage("""{"action":"pay","params":{"amount":1}}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("未知指令: pay", ShadowToast.getTextOfLatestToast())
        // No params: the home tab opens on the shop.
        bridge.postMessage("""{"action":"openHomeTab"}""")
        assertEquals(2, started().single().getIntExtra("active", -1))
    }
}
