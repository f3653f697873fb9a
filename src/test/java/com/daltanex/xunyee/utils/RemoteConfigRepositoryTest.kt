/*
 * Robolectric tests that the shop tab's URL and the wallpaper entry flag come from remote config.
 * With the server reachable, they must match what the test server serves. With the host
 * unreachable, they must fall back to `DEFAULT_SHOP_URL` and false. `shopAndWallpaperEntry` reads
 * both values from a freshly built main activity.
 */
package com.daltanex.xunyee.utils

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.daltanex.xunyee.AppTest
import com.daltanex.xunyee.R
import com.daltanex.xunyee.ui.MainActivity
import com.drake.net.NetConfig
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigRepositoryTest : AppTest() {

    /**
     * Depth-first search that returns the first `WebView` under the given view.
     */
    private fun webView(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    /** The URL the shop tab opens, and whether the wallpaper entry is on. */
    private fun shopAndWallpaperEntry(): Pair<String, Boolean> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_brand).performClick()
        // Waits until the WebView inside the shop tab's container has been given a URL to load.
        waitUntil { webView(main.findViewById(R.id.webview_content))?.let { shadowOf(it).lastLoadedUrl } != null }
        var entry: Boolean? = null
        // The flag is read by a suspend call, so it runs in a coroutine on the main scope. The
        // value is polled until set, because the result is stored from that coroutine.
        MainScope().launch { entry = RemoteConfigRepository.isWallpaperEntryEnabled() }
        waitUntil { entry != null }
        return shadowOf(webView(main.findViewById(R.id.webview_content))).lastLoadedUrl to entry!!
    }

    @Test
    fun shopUrlAndWallpaperEntryComeFromTheServer() {
        assertEquals(server.baseUrl() + "shop" to true, shopAndWallpaperEntry())
    }

    @Test
    fun defaultsWhenTheServerCannotBeReached() {
        // Nothing is expected to answer on port 1, so every config request fails and both values
        // must fall back to their defaults.
        NetConfig.host = "http://127.0.0.1:1/"
        assertEquals(RemoteConfigRepository.DEFAULT_SHOP_URL to false, shopAndWallpaperEntry())
    }
}
