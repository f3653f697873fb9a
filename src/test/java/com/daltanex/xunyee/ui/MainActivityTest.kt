/*
 * Drives MainActivity's bottom bar under Robolectric. It checks which tab fragment shows and which
 * icon and text colour each tab takes, the opening of a tab from a page's JS bridge message, and
 * the post button's gates: login first, then phone binding, then the editor. Each step builds a
 * fresh MainActivity through start, after AppTest.login has set who is logged in. Activities the
 * app starts are only read from the shadow's started intents, not launched, except for the bridge
 * case.
 */
package com.daltanex.xunyee.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.daltanex.xunyee.AppTest
import com.daltanex.xunyee.R
import com.daltanex.xunyee.ui.activity.BindPhoneActivity
import com.daltanex.xunyee.ui.activity.BlogEditActivity
import com.daltanex.xunyee.ui.fragment.tabs.main.TabMineFragment
import com.daltanex.xunyee.ui.fragment.tabs.main.TabPersonFragment
import com.daltanex.xunyee.utils.JsBridgeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTest() {

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Searches this view's subtree by text and clicks the first match that is shown, so a hidden
     * view with the same text is skipped. It throws if none is shown.
     */
    private fun View.tapText(text: String) {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.first { it.isShown }.performClick()
    }

    @Test
    fun tabsSwitchFragmentsAndIcons() {
        val main = start()
        main.findViewById<View>(R.id.tab_person).performClick()
        // With an always-true condition, waitUntil idles the main looper once, which lets the
        // fragment transaction and icon changes run before the checks.
        waitUntil { true }
        val fragments = main.supportFragmentManager.fragments
        assertTrue(fragments.single { it is TabPersonFragment }.isVisible)
        assertTrue(fragments.filter { it !is TabPersonFragment }.none { it.isVisible })
        // createdFromResId tells which drawable resource was set: the selected tab takes its
        // second icon, while the home tab goes back to its plain one.
        assertEquals(R.mipmap.tab_home_2, shadowOf(main.findViewById<ImageView>(R.id.iv_person).drawable).createdFromResId)
        assertEquals(R.mipmap.home, shadowOf(main.findViewById<ImageView>(R.id.iv_home).drawable).createdFromResId)
        assertEquals(ContextCompat.getColor(main, R.color.splashColor), main.findViewById<TextView>(R.id.tv_person).currentTextColor)

        main.findViewById<View>(R.id.tab_mine).performClick()
        waitUntil { true }
        assertTrue(main.supportFragmentManager.fragments.single { it is TabMineFragment }.isVisible)
        assertEquals(R.mipmap.tab_me_2, shadowOf(main.findViewById<ImageView>(R.id.iv_mine).drawable).createdFromResId)
    }

    @Test
    fun tabFourFromAPageOpensTheMineTab() {
        val shop = start()
        // The bridge asks for tab 4. MainActivity answers by starting a new MainActivity intent
        // rather than switching in place, so that intent is built below to check that it opens on
        // the Mine tab.
        JsBridgeManager(shop).postMessage("""{"action":"openHomeTab","params":{"active":4}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(shop).nextStartedActivity).setup().get()
        waitUntil { true }
        assertTrue(main.supportFragmentManager.fragments.single { it is TabMineFragment }.isVisible)
        assertEquals(R.mipmap.tab_me_2, shadowOf(main.findViewById<ImageView>(R.id.iv_mine).drawable).createdFromResId)
    }

    @Test
    fun postButtonAsksForLoginThenForAPhoneThenOpensTheEditor() {
        var main = start()
        main.findViewById<View>(R.id.tab_edit).performClick()
        waitUntil { true }
        // Logged out, the post button shows the login dialog fragment and starts no activity.
        assertTrue((main.supportFragmentManager.findFragmentByTag("login_dialog") as DialogFragment).dialog!!.isShowing)
        assertNull(shadowOf(main).nextStartedActivity)

        // wx-acheng's account leads to the bind prompt, while wx-xiaoman's below goes straight to
        // the editor.
        login("wx-acheng")
        main = start()
        main.findViewById<View>(R.id.tab_edit).performClick()
        waitUntil { true }
        main.window.decorView.tapText("去绑定")
        assertEquals(BindPhoneActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        login("wx-xiaoman")
        main = start()
        main.findViewById<View>(R.id.tab_edit).performClick()
        // There is no wait after the click: the editor's intent is read at once, so the start
        // happens within the click handler.
        assertEquals(BlogEditActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
