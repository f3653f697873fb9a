/*
 * Robolectric tests for the two home-tab feeds. One is the latest-posts grid with its wallpaper
 * entry and like button. The other is the followed-idols page, which asks a logged-out user to log
 * in and then filters posts by the tapped idol chip. `homePage` starts the app and walks the
 * fragment tree to the sub-page the test needs, and it stores the activity in `main` for the
 * started-activity checks.
 */
package com.daltanex.xunyee.ui.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.daltanex.xunyee.AppTest
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.model.BlogItem
import com.daltanex.xunyee.model.PersonRank
import com.daltanex.xunyee.model.WallpaperEntry
import com.daltanex.xunyee.models
import com.daltanex.xunyee.row
import com.daltanex.xunyee.ui.MainActivity
import com.daltanex.xunyee.ui.activity.WallpaperActivity
import com.daltanex.xunyee.ui.fragment.dialog.LoginDialogFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlogFeedTest : AppTest() {

    /**
     * Set by `homePage`; read by the tests to see which activity a click started.
     */
    private lateinit var main: MainActivity

    /** Starts the app as a first-time user would (privacy consent) and returns the home tab's sub-page of type [T]. */
    private inline fun <reified T : Fragment> homePage(): T {
        // Remote config decides whether the wallpaper entry is on (see `isWallpaperEntryEnabled`),
        // so it is awaited before the app starts.
        awaitRemoteConfig()
        main = startApp().get()
        waitUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        // The first fragment of the activity is taken as the home tab that hosts the feed
        // sub-pages.
        val home = main.supportFragmentManager.fragments[0]
        waitUntil { home.childFragmentManager.fragments.any { it is BlogFragment } }
        // The latest feed shows without any tab change; only the idol page needs tab 0 of the home
        // tab bar selected.
        if (T::class == BlogIdolFragment::class) home.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!.select()
        // Waits for `isResumed` and not mere presence, because pages next to the current one can
        // already exist without being shown.
        waitUntil { home.childFragmentManager.fragments.any { it is T && it.isResumed } }
        return home.childFragmentManager.fragments.first { it is T } as T
    }

    @Test
    fun latestPostsShowInTwoColumnsWithTheWallpaperEntryAndLikeFromTheList() {
        login("wx-momo")
        val list = homePage<BlogFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.models().isNotEmpty() }
        assertEquals(2, (list.layoutManager as StaggeredGridLayoutManager).spanCount)
        assertTrue(list.models()[1] is WallpaperEntry)
        row(list, 1).performClick()
        assertEquals(WallpaperActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // Picks the first post not yet liked, so the click turns the like on. For example, a count
        // of 5 must read "6" afterwards.
        val i = list.models().indexOfFirst { it is BlogItem && !it.isStar }
        val post = list.models()[i] as BlogItem
        val before = post.starCount
        row(list, i).findViewById<View>(R.id.ll_like).performClick()
        // The like is applied to the same model object once the request returns, so the flag is
        // polled on `post` itself.
        waitUntil { post.isStar }
        assertEquals("${before + 1}", row(list, i).findViewById<TextView>(R.id.tv_like_count).text.toString())
    }

    @Test
    fun followedIdolsPostsAskForLoginThenFilterByTheChosenIdols() {
        // Clears the saved user so the idol page starts logged out.
        UserConfig.clean()
        val page = homePage<BlogIdolFragment>()
        val view = page.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.login_state).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.app_bar_idol).visibility)
        view.findViewById<View>(R.id.ll_login).performClick()
        // The login dialog is added to the page's parent fragment manager, not to its child
        // manager.
        waitUntil { page.parentFragmentManager.fragments.any { it is LoginDialogFragment } }

        login("wx-xiaoman") // WeChat answers the login request
        val chips = view.findViewById<RecyclerView>(R.id.recycler_view_idol)
        val posts = view.findViewById<RecyclerView>(R.id.recycler_view)
        // Both lists must load: the chips come from the user's followed idols and the posts from
        // those idols.
        waitUntil { chips.models().isNotEmpty() && posts.models().isNotEmpty() }
        assertEquals(View.GONE, view.findViewById<View>(R.id.login_state).visibility)
        val chip = chips.models().indexOfFirst { (it as PersonRank).zhName == "周屿" }
        assertTrue(chips.models().any { (it as PersonRank).zhName == "林知夏" })

        row(chips, chip).performClick()
        // Only 周屿's posts (seed post 2) remain; 林知夏's (seed posts 1 and 3) go.
        waitUntil { posts.models().map { (it as BlogItem).id }.let { 2 in it && 1 !in it && 3 !in it } }
        // The selected chip's name turns this red.
        assertEquals(Color.parseColor("#FF4460"), row(chips, chip).findViewById<TextView>(R.id.tv_name).currentTextColor)
    }
}
