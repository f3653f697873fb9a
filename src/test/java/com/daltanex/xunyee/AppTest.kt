package com.daltanex.xunyee

import android.os.Bundle
import android.os.Looper
import android.widget.Button
import apiserver.ApiServer
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.ui.MainActivity
import com.daltanex.xunyee.ui.activity.SplashActivity
import com.daltanex.xunyee.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Base of the tests that run the app against the stand-in API server: the server starts once per
 * test class loader and the app's API host setting points at it before the app is created.
 */
abstract class AppTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            if (!::server.isInitialized) server = ApiServer.start(0)
            System.setProperty("xunyee.api.host", server.baseUrl())
        }
    }

    /** Runs the main looper until [done] holds, while the app's requests run on their own threads. */
    fun waitUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** Starts the app as the launcher does: the splash screen, its privacy consent, then the main screen. */
    fun startApp(): ActivityController<MainActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.btn_agree)?.performClick()
        val main = shadowOf(splash.get()).nextStartedActivity
        splash.pause().stop().destroy()
        return Robolectric.buildActivity(MainActivity::class.java, main).setup()
    }

    /**
     * Logs in as the user of this WeChat [code] (a new user for an unknown code): the intent the WeChat app sends
     * back after SendAuth goes to WXEntryActivity, which runs the app's own login.
     */
    fun login(code: String) {
        val app = RuntimeEnvironment.getApplication()
        val bundle = Bundle()
        SendAuth.Resp().apply { this.code = code }.toBundle(bundle)
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            this.bundle = bundle
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
        })
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        waitUntil { entry.get().isFinishing }
        entry.pause().stop().destroy()
    }
}
