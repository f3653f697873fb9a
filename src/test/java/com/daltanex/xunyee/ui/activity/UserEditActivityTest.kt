/*
 * Tests profile editing. One test reaches UserEditActivity as a user would, from the mine tab
 * through the user page; it changes the avatar, nickname and bio, saves, and checks both the
 * server's vcuser/mine answer and the mine tab after a resume. The other test checks the length
 * limits of the nickname and bio dialogs. enter drives one dialog and returns the toast it raised,
 * so null means the text was accepted. save waits for the screen to finish, and mine reads the
 * server's state with the stored token.
 */
package com.daltanex.xunyee.ui.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.daltanex.xunyee.AppTest
import com.daltanex.xunyee.R
import com.daltanex.xunyee.TestMediaStore
import com.daltanex.xunyee.TestMediaStore.Companion.pick
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.databinding.FragmentTabMineBinding
import com.daltanex.xunyee.ui.fragment.tabs.main.TabMineFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class UserEditActivityTest : AppTest() {

    /**
     * Depth-first over the view tree, in child order. The first TextView whose text matches
     * exactly wins, and the result is null when no view matches.
     */
    private fun View.withText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else if (this is ViewGroup) (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) } else null

    /** Opens the nickname or bio dialog from [row], enters [text] and confirms; returns the toast, if any. */
    private fun UserEditActivity.enter(row: Int, text: String): String? {
        // The reset stops a toast from an earlier call being read as this one's, and it lets the
        // result be null when no toast is shown.
        ShadowToast.reset()
        findViewById<View>(row).performClick()
        // Idling lets the dialog attach to the window before its EditText is looked up in the
        // decor view.
        ShadowLooper.idleMainLooper()
        window.decorView.findViewById<EditText>(R.id.et_content).setText(text)
        window.decorView.findViewById<View>(R.id.btn_submit).performClick()
        ShadowLooper.idleMainLooper()
        return ShadowToast.getTextOfLatestToast()
    }

    private fun UserEditActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun UserEditActivity.save() {
        window.decorView.withText("保存")!!.performClick()
        waitUntil { isFinishing }
    }

    private fun mine(): JSONObject {
        // Reads the profile straight from the server with the session token, not through the app,
        // so the asserts see what was actually saved.
        val connection = URL(server.baseUrl() + "vcuser/mine").openConnection()
        connection.setRequestProperty("token", UserConfig.token)
        return JSONObject(connection.getInputStream().reader().readText()).getJSONObject("data")
    }

    /** The screen [activity] started, which must be a [type]. */
    private fun <T : Activity> open(activity: Activity, type: Class<T>) =
        Robolectric.buildActivity(type, shadowOf(activity).nextStartedActivity.also { assertEquals(type.name, it.component?.className) })

    @Test
    fun editsAvatarNicknameAndBioShownOnMineTab() {
        TestMediaStore.install(1)
        val app = startApp()
        val main = app.get()
        login("wx-profile")
        main.findViewById<View>(R.id.tab_mine).performClick()
        ShadowLooper.idleMainLooper()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<TabMineFragment>().single().requireView()
        tab.findViewById<View>(R.id.iv_avatar).performClick()
        val page = open(main, UserPageActivity::class.java).setup().get()
        page.findViewById<View>(R.id.tv_edit_profile).performClick()
        val controller = open(page, UserEditActivity::class.java).setup()
        val edit = controller.get()
        waitUntil { edit.text(R.id.tv_nickname).isNotEmpty() }

        edit.findViewById<View>(R.id.ll_avatar).performClick()
        pick(controller, 1)
        waitUntil { edit.avatar.startsWith("files/") }
        assertNull(edit.enter(R.id.ll_nickname, "小新"))
        assertNull(edit.enter(R.id.ll_bio, "喜欢看剧"))
        assertEquals("小新", edit.text(R.id.tv_nickname))
        edit.save()
        // Saving is asynchronous, so the server is polled until the new nickname appears before
        // the other fields are read.
        waitUntil { mine().getString("nickname") == "小新" }
        assertEquals("喜欢看剧", mine().getString("bio"))
        assertTrue(mine().getString("avatar").endsWith(edit.avatar))

        page.finish()
        // The user page is finished, then the main activity is paused and resumed so the mine tab
        // shows the saved profile.
        app.pause().resume()
        waitUntil { tab.findViewById<TextView>(R.id.tv_me_name).text.toString() == "小新" }
        // The tab's binding model must hold exactly the avatar value the server returns.
        assertEquals(mine().getString("avatar"), DataBindingUtil.getBinding<FragmentTabMineBinding>(tab)!!.m!!.avatar)
    }

    @Test
    fun nicknameUpToTenAndBioUpToThirtyCharacters() {
        login("wx-profile-limits")
        val edit = Robolectric.buildActivity(UserEditActivity::class.java).setup().get()
        waitUntil { edit.text(R.id.tv_nickname).isNotEmpty() }
        // An empty nickname is refused with a prompt, and no text is saved.
        assertEquals("请输入昵称", edit.enter(R.id.ll_nickname, ""))
        // Eleven characters are refused and ten are accepted, so the nickname limit of 10 is
        // inclusive; the bio works the same way with 31 and 30.
        assertEquals("最多10个字", edit.enter(R.id.ll_nickname, "一二三四五六七八九十百"))
        assertNull(edit.enter(R.id.ll_nickname, "一二三四五六七八九十"))
        assertEquals("最多30个字", edit.enter(R.id.ll_bio, "简".repeat(31)))
        assertNull(edit.enter(R.id.ll_bio, "简".repeat(30)))
        edit.save()
        waitUntil { mine().getString("nickname") == "一二三四五六七八九十" }
        assertEquals("简".repeat(30), mine().getString("bio"))
    }
}
