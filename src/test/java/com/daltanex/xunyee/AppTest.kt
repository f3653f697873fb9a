package com.daltanex.xunyee

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import apiserver.ApiServer
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.constants.ConstantsAPI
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
     * Logs in as the seed user of WeChat code [code]: WeChat's answer to the app's auth request (a SendAuth.Resp
     * with the extras and checksum the open SDK checks), delivered to the app's wxapi.WXEntryActivity.
     */
    fun login(code: String) {
        val resp = SendAuth.Resp().apply { this.code = code; state = "wechat_sdk_demo_test" }
        val content = "weixin://sendresp"
        val intent = Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java)
            .putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
            .putExtra(ConstantsAPI.APP_PACKAGE, ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME)
            .putExtra(ConstantsAPI.CONTENT, content)
            .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.b.a(content, Build.SDK_INT, ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME))
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()
        waitUntil { UserConfig.isLogin }
    }
}
