/*
 * Robolectric tests for the Mine tab of the main activity. Logged in, it shows the user's details
 * and each entry opens its own screen. Logged out, it shows a login entry and answers taps with a
 * login dialog. `mine` looks views up only inside `TabMineFragment`, so ids shared with other
 * fragments in the activity cannot match first.
 */
package com.daltanex.xunyee.ui.fragment.tabs.main

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.daltanex.xunyee.AppTest
import com.daltanex.xunyee.R
import com.daltanex.xunyee.ui.MainActivity
import com.daltanex.xunyee.ui.activity.MessageCenterActivity
import com.daltanex.xunyee.ui.activity.MyBlogActivity
import com.daltanex.xunyee.ui.activity.MyFavoriteLikeWatchActivity
import com.daltanex.xunyee.ui.activity.MyIdolActivity
import com.daltanex.xunyee.ui.activity.SettingActivity
import com.daltanex.xunyee.ui.activity.UserPageActivity
import com.daltanex.xunyee.ui.activity.VipActivity
import com.daltanex.xunyee.ui.activity.tool.CaptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TabMineFragmentTest : AppTest() {

    private fun mineTab(): MainActivity {
        // Builds and sets up the main activity directly and switches to the Mine tab.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_mine).performClick()
        waitUntil { true }
        return main
    }

    /** A view of the Mine tab (the home feed, also in the activity, has views of the same ids). */
    private fun <T : View> MainActivity.mine(id: Int): T =
        supportFragmentManager.fragments.single { it is TabMineFragment }.requireView().findViewById(id)

    private fun MainActivity.text(id: Int) = mine<TextView>(id).text.toString()

    @Test
    fun loggedInShowsTheUserAndLeadsToItsScreens() {
        login("wx-xiaoman")
        val main = mineTab()
        // The name fills in once the user's data arrives, so the checks below wait for it first.
        waitUntil { main.text(R.id.tv_me_name) == "小满" }
        assertEquals("寻艺ID:1", main.text(R.id.tv_user_id))
        assertEquals("剩余30天", main.text(R.id.tv_vip_go))
        assertEquals("我的爱豆：2", main.text(R.id.tv_idol_count))
        // Each pair maps a view on the tab to the activity its click must start. Each intent is
        // consumed by `nextStartedActivity`, so every pass sees only its own launch.
        for ((id, screen) in listOf(
            R.id.tv_more to MyIdolActivity::class, R.id.ll_post to MyBlogActivity::class,
            R.id.ll_favorite to MyFavoriteLikeWatchActivity::class, R.id.ll_like to MyFavoriteLikeWatchActivity::class,
            R.id.ll_watch to MyFavoriteLikeWatchActivity::class, R.id.ll_vip to VipActivity::class,
            R.id.iv_message to MessageCenterActivity::class, R.id.ll_tool to CaptionActivity::class,
            R.id.iv_setting to SettingActivity::class, R.id.iv_avatar to UserPageActivity::class
        )) {
            main.mine<View>(id).performClick()
            val started = shadowOf(main).nextStartedActivity
            assertEquals(screen.java.name, started.component!!.className)
            when (id) {
                // The favourite, like and watch entries share one activity and differ only in the
                // `active` tab: 0, 1 and 2.
                R.id.ll_favorite -> assertEquals(0, started.getIntExtra("active", -1))
                R.id.ll_like -> assertEquals(1, started.getIntExtra("active", -1))
                R.id.ll_watch -> assertEquals(2, started.getIntExtra("active", -1))
                // The avatar opens this user's page with the same id 1 that the tab shows.
                R.id.iv_avatar -> assertEquals(1, started.getIntExtra("userId", -1))
            }
        }
    }

    @Test
    fun loggedOutItOffersLoginInsteadOfTheAccountScreens() {
        val main = mineTab()
        assertEquals(View.VISIBLE, main.mine<View>(R.id.ll_login).visibility)
        // Logged out, the name is hidden and the login entry is shown in its place.
        assertEquals(View.GONE, main.mine<View>(R.id.tv_me_name).visibility)
        main.mine<View>(R.id.ll_post).performClick()
        waitUntil { true }
        // The Mine fragment shows the login dialog in its own child manager under the tag
        // "login_dialog".
        val login = main.supportFragmentManager.fragments.single { it is TabMineFragment }
            .childFragmentManager.findFragmentByTag("login_dialog") as DialogFragment
        assertTrue(login.requireDialog().isShowing)
        // The tap is answered by the dialog only; no account screen is started.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }
}
