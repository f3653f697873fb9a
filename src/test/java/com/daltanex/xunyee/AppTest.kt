package com.daltanex.xunyee

import android.os.Bundle
import android.os.Looper
import apiserver.ApiServer
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
        UserConfig.token = ""
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        waitUntil { UserConfig.token.isNotEmpty() }
    }
}
