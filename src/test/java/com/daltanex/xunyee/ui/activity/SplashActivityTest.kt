/*
 * Tests the privacy prompt shown at launch. launch finds the launcher activity from the manifest,
 * checks that it is SplashActivity, and builds it with the same MAIN/LAUNCHER intent. Agreeing
 * stores consent, makes the ad SDK ready, starts MainActivity and finishes. Refusing only
 * finishes. The first test launches twice to show that stored consent skips the prompt.
 */
package com.daltanex.xunyee.ui.activity

import android.content.Intent
import android.widget.Button
import com.daltanex.xunyee.AppTest
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.ttad.AdSdkManager
import com.daltanex.xunyee.ui.MainActivity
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : AppTest() {

    /** The launcher, as the system starts it: the manifest's MAIN/LAUNCHER activity. */
    private fun launch(): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // With flags 0, the system resolves the activity declared for MAIN/LAUNCHER in this
        // package; the !! fails the test if the manifest declares none.
        val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(SplashActivity::class.java.name, info.name)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    @Test
    fun agreeingStartsTheWaitingSdksAndTheMainScreenAndIsNotAskedAgain() {
        val splash = launch()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_agree).performClick()
        assertTrue(UserConfig.isAllowPrivacy)
        // The ad SDK is checked straight after the tap, so it must be ready once consent is given.
        assertTrue(AdSdkManager.isReady())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        val again = launch()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        // On the second launch the newest dialog is not showing, so no prompt is left up when
        // consent is already stored.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun refusingLeavesTheApp() {
        val splash = launch()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_reject).performClick()
        assertTrue(splash.isFinishing)
        // nextStartedActivity is null, so refusing started no screen and stored no consent.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(UserConfig.isAllowPrivacy)
    }
}
