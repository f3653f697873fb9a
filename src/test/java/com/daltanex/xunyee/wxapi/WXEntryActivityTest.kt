/*
 * Runs the WeChat login from the app's login dialog. With the agreement box ticked and WeChat
 * installed, a tap starts the activity imported as WeChat, which in turn starts WXEntryActivity
 * with an auth response. That screen must store the session the test server gave in UserConfig and
 * finish. The other tests cover the missing tick, a missing WeChat app, an empty response argument
 * and a user cancel: these must start nothing or store no session.
 */
package com.daltanex.xunyee.wxapi

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import com.daltanex.xunyee.AppTest
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.ui.MainActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.tencent.mm.plugin.base.stub.WXEntryActivity as WeChat

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts what the app started last, the way the system would: the activity its intent resolves to. */
    private fun startNext(): Activity {
        // Each read takes the next entry off Robolectric's queue of started activities, so two
        // calls give two successive starts.
        val intent: Intent = shadowOf(app).nextStartedActivity
        // The !! fails the test when no installed activity answers the intent.
        val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
    }

    private fun loginDialog(): DialogFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The test expects this tap to add a dialog fragment tagged login_dialog; the cast below
        // fails if none was added.
        main.findViewById<View>(R.id.tab_edit).performClick()
        waitUntil { true }
        return main.supportFragmentManager.findFragmentByTag("login_dialog") as DialogFragment
    }

    @Test
    fun weChatLoginStoresTheSessionTheServerGave() {
        installWeChat()
        val dialog = loginDialog()
        dialog.requireDialog().findViewById<CheckBox>(R.id.checkbox).isChecked = true
        dialog.requireDialog().findViewById<View>(R.id.ll_login).performClick()
        // Starting the WeChat activity queues the WXEntryActivity start that the next call reads.
        assertTrue(startNext() is WeChat)
        val entry = startNext()
        assertTrue(entry is WXEntryActivity)
        waitUntil { entry.isFinishing }
        assertTrue(UserConfig.isLogin)
        // The server must know the stored token as user 1, and the stored user id must match.
        assertEquals(1L, server.userIdOf(UserConfig.token))
        assertEquals(1, UserConfig.userId)
        assertTrue(UserConfig.isVip && UserConfig.isBindPhone && UserConfig.refreshToken.isNotEmpty())
        // After a successful login the dialog is no longer added.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun noRequestWithoutTheAgreementOrWeChatAndNoSessionForAnEmptyCode() {
        installWeChat()
        val dialog = loginDialog()
        dialog.requireDialog().findViewById<View>(R.id.ll_login).performClick()
        waitUntil { true }
        // Without the tick nothing is started and the dialog stays showing.
        assertEquals("请先勾选协议", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(dialog.requireDialog().isShowing)

        // Removing this package is what makes WeChat count as not installed for the next tap.
        shadowOf(app.packageManager).deletePackage("com.tencent.mm")
        dialog.requireDialog().findViewById<CheckBox>(R.id.checkbox).isChecked = true
        dialog.requireDialog().findViewById<View>(R.id.ll_login).performClick()
        waitUntil { true }
        assertEquals("请先微信客户端", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        // An auth response whose second argument is empty must finish without a session, so the
        // token stays empty.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, WeChat.authResponse(app.packageName, "", "s")).setup().get()
        waitUntil { entry.isFinishing }
        assertFalse(UserConfig.isLogin)
        assertEquals("", UserConfig.token)
    }

    @Test
    fun aCancelledLoginClosesTheEntryScreen() {
        // The same response, carrying the user-cancel error code.
        val cancelled = WeChat.authResponse(app.packageName, "", "s").putExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_USER_CANCEL)
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, cancelled).setup().get()
        // The screen must already be finishing when setup returns, with no wait.
        assertTrue(entry.isFinishing)
        assertFalse(UserConfig.isLogin)
    }
}
