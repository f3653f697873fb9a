package com.daltanex.xunyee

import android.os.Bundle
import android.os.Looper
import apiserver.ApiServer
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
     * Logs in as the seed user with WeChat code [code]: WeChat's answer to the app's SendAuth request, sent the way
     * the WeChat app sends it, reaches WXEntryActivity, which runs the app's own login.
     */
    fun login(code: String) {
        val app = RuntimeEnvironment.getApplication()
        val extras = Bundle().apply { putString("wx_token_key", "com.tencent.mm.openapi.token") }
        SendAuth.Resp().apply { this.code = code }.toBundle(extras)
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            bundle = extras
        })
        val answer = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == WXEntryActivity::class.java.name }
        val wx = Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup().get()
        waitUntil { wx.isFinishing }
    }
}
