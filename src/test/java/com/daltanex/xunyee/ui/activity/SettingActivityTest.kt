/*
 * Tests the settings screen by building SettingActivity with full setup, tapping its rows, and
 * checking the stored UserConfig values, the night mode applied through AppCompatDelegate, and the
 * screens started. tapDialog handles the actions that ask for confirmation by finding the dialog's
 * button by its text. The second test starts the screen twice: once to log out, then again to show
 * the logged-out state and to revoke consent.
 */
package com.daltanex.xunyee.ui.activity

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.daltanex.xunyee.AppTest
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest : AppTest() {

    private fun start() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /** Taps a button of the DialogX message dialog the screen shows. */
    private fun SettingActivity.tapDialog(text: String) {
        // The condition is always true, so only the waiting done by waitUntil matters here: it
        // gives the dialog time to appear before its views are searched, and gives the click's
        // result time to land before the caller asserts.
        waitUntil { true }
        val found = ArrayList<View>()
        window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // The same text can match more than one view in the window. Only views on screen count,
        // and the last match is taken as the dialog's button.
        found.last { it.isShown }.performClick()
        waitUntil { true }
    }

    @Test
    fun themeAdsAndTheRowsThatOpenScreens() {
        val settings = start()
        settings.findViewById<View>(R.id.ll_dark_mode).performClick()
        // Dark mode is checked both as the stored setting and as the mode applied to
        // AppCompatDelegate.
        assertEquals(UserConfig.THEME_MODE_DARK, UserConfig.themeMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        settings.findViewById<View>(R.id.ll_follow_system).performClick()
        assertEquals(UserConfig.THEME_MODE_FOLLOW_SYSTEM, UserConfig.themeMode)
        settings.findViewById<View>(R.id.ll_personalized_ads).performClick()
        assertFalse(UserConfig.isPersonalizedAdsEnabled)

        settings.findViewById<View>(R.id.ll_storage).performClick()
        assertEquals(StorageSpaceActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        // Each agreement row must open WebViewActivity and pass its page address in the "url"
        // extra; nextStartedActivity consumes each start, so every pass of the loop sees only its
        // own row's start.
        for ((row, url) in listOf(
            R.id.ll_user_agreement to "https://api.app.example/userAgreement.html",
            R.id.ll_privacy to "http://api.app.example/privacyAgreement.html"
        )) {
            settings.findViewById<View>(row).performClick()
            val page = shadowOf(settings).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, page.component!!.className)
            assertEquals(url, page.getStringExtra("url"))
        }
    }

    @Test
    fun logoutClearsTheSessionAndRevokingClearsTheConsent() {
        UserConfig.isAllowPrivacy = true
        login("wx-xiaoman")
        var settings = start()
        settings.findViewById<View>(R.id.btn_loginout).performClick()
        settings.tapDialog("退出")
        assertFalse(UserConfig.isLogin)
        // Logout empties the token, but the privacy consent set at the start of the test survives
        // it.
        assertEquals("", UserConfig.token)
        assertTrue(UserConfig.isAllowPrivacy)
        assertTrue(settings.isFinishing)

        settings = start()
        // A fresh start after logout hides the logout button, so the state read in setup reflects
        // the cleared session.
        assertEquals(View.GONE, settings.findViewById<View>(R.id.btn_loginout).visibility)
        settings.findViewById<View>(R.id.ll_revoke_privacy).performClick()
        settings.tapDialog("撤回")
        assertFalse(UserConfig.isAllowPrivacy)
        // Confirming the revoke clears consent and closes the screen, just as confirming logout
        // did.
        assertTrue(settings.isFinishing)
    }
}
