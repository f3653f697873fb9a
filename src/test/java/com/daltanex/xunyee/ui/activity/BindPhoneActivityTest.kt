/*
 * Robolectric tests for BindPhoneActivity's binding flow, each after logging in with its own
 * account: enter a phone, tap send, read the code the test server recorded for that phone, then
 * submit it. The helper extensions wrap view lookups and clicks. sendCode blocks until the
 * countdown has started, and bind clears toasts before each attempt so that its return value
 * belongs to that attempt only. The tests then advance the main looper by fixed amounts to check
 * each countdown tick and the point where the send button comes back.
 */
package com.daltanex.xunyee.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.daltanex.xunyee.AppTest
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BindPhoneActivityTest : AppTest() {

    /**
     * Searches depth-first for the first TextView whose text matches exactly, visiting children in
     * order, and returns null when nothing matches.
     */
    private fun View.withText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else if (this is ViewGroup) (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) } else null

    private fun BindPhoneActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun BindPhoneActivity.sendButton() = findViewById<TextView>(R.id.btn_send)

    /** Enters [phone] and taps send; waits for the countdown's first tick. */
    private fun BindPhoneActivity.sendCode(phone: String) {
        type(R.id.et_phone, phone)
        sendButton().performClick()
        // Waiting for the 60s label shows that the send request succeeded and the countdown began,
        // so later looper advances are measured from this first tick.
        waitUntil { sendButton().text == "已发送(60s)" }
    }

    private fun BindPhoneActivity.bind(code: String): String? {
        // Cleared so that an earlier toast is not taken as this attempt's result; a null return
        // means the wait ended because the activity finished.
        ShadowToast.reset()
        type(R.id.et_code, code)
        findViewById<View>(R.id.btn_bind).performClick()
        waitUntil { isFinishing || ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun bindsPhoneBySmsCodeThenPostOpensTheEditor() {
        val main = startApp().get()
        login("wx-binder")
        main.findViewById<View>(R.id.tab_edit).performClick()
        ShadowLooper.idleMainLooper()
        // Before binding, tapping the edit tab leaves a view with this text; clicking it starts
        // BindPhoneActivity, and that intent is replayed into a built activity.
        main.window.decorView.withText("去绑定")!!.performClick()
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        bind.sendCode("13900000001")
        // One more second turns 60s into 59s, showing a one-second tick.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("已发送(59s)", bind.sendButton().text)
        assertNull(bind.bind(server.lastSmsCode("13900000001")))
        assertTrue(bind.isFinishing)
        assertTrue(UserConfig.isBindPhone)

        main.findViewById<View>(R.id.tab_edit).performClick()
        // Once bound, the same tab starts BlogEditActivity directly.
        assertEquals(BlogEditActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun codeMustBeSixDigitsAndRightAndSendReturnsAfterSixtySeconds() {
        login("wx-binder-rules")
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        bind.sendCode("13900000002")
        val code = server.lastSmsCode("13900000002")
        // A five-digit and a seven-digit code get the same toast, while a wrong six-digit code
        // gets a different one, so length is checked separately from correctness.
        assertEquals("请输入验证码", bind.bind(code.dropLast(1)))
        assertEquals("请输入验证码", bind.bind(code + "0"))
        // Chooses a six-digit code that cannot equal the real one.
        assertEquals("验证码错误", bind.bind(if (code == "000000") "111111" else "000000"))
        assertFalse(bind.isFinishing)
        // 30 s plus 32 s is 62 s past the first tick, so the 60-second countdown is still running
        // at the first check and over by the second.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        assertFalse(bind.sendButton().isEnabled)
        ShadowLooper.idleMainLooper(32, TimeUnit.SECONDS)
        assertEquals("获取验证码", bind.sendButton().text)
        assertTrue(bind.sendButton().isEnabled)
    }

    @Test
    fun aRefusedSendShowsWhyAndTheButtonStaysUsable() {
        login("wx-binder-refused")
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        // Seven digits; the refused send must leave the button enabled with its original label
        // rather than counting down.
        bind.type(R.id.et_phone, "1390000")
        bind.sendButton().performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("获取验证码", bind.sendButton().text)
        assertTrue(bind.sendButton().isEnabled)
    }
}
