/*
 * Checks the app's network layer against the API server that AppTest starts. It covers the headers
 * the request interceptor adds, the refresh of an expired access token while a real screen loads,
 * and the clearing of the login when the server rejects the session. It also checks that a body
 * that is not a JSON object reaches the caller unchanged. The token tests first log in through
 * AppTest.login, which stores in UserConfig the tokens that later requests carry and that the
 * server is then told to expire.
 */
package com.daltanex.xunyee.interceptor

import android.view.View
import android.widget.TextView
import com.daltanex.xunyee.AppTest
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.UserMine
import com.daltanex.xunyee.ui.MainActivity
import com.drake.net.Get
import com.drake.net.Net
import com.drake.net.NetConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RefreshTokenInterceptorTest : AppTest() {

    /**
     * Blocks the test thread until the request ends on the IO dispatcher, so the response code is
     * read after any refresh or logout the interceptors did.
     */
    private fun mine(): BasicData<UserMine> = runBlocking(Dispatchers.IO) { Get<BasicData<UserMine>>("vcuser/mine").await() }

    @Test
    fun requestsCarryTheHeadersAndAnExpiredTokenIsRefreshedAndTheRequestRetried() {
        login("wx-xiaoman")
        // Runs the configured interceptor on the request by hand and builds it without sending it,
        // so its headers can be read directly.
        val request = Net.get("vcuser/mine").also { NetConfig.requestInterceptor!!.interceptor(it) }.buildRequest()
        assertEquals("Android", request.header("client"))
        assertEquals("1", request.header("version"))
        assertEquals(UserConfig.token, request.header("token"))
        val old = UserConfig.token
        server.expireAccessToken(old)

        // Opening the Mine tab sends a request with the expired token. The wait ends only once the
        // user's name arrives, which needs a refreshed token and a retried request.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_mine).performClick()
        waitUntil { main.findViewById<TextView>(R.id.tv_me_name).text.toString() == "小满" }
        assertNotEquals(old, UserConfig.token)
        // The refreshed token still belongs to the same user, id 1, that wx-xiaoman logged in as.
        assertEquals(1L, server.userIdOf(UserConfig.token))
    }

    @Test
    fun aSessionTheServerEndedIsCleared() {
        login("wx-xiaoman")
        server.expireAccessToken(UserConfig.token)
        server.expireRefreshToken(UserConfig.refreshToken)
        assertEquals(30002, mine().code)
        assertFalse(UserConfig.isLogin)
        assertEquals("", UserConfig.token)

        login("wx-momo")
        // A token the server never issued gets a different code, 30001, than the ended session
        // above, yet it also logs out and resets the user id to 0.
        UserConfig.token = "a token the server never gave"
        assertEquals(30001, mine().code)
        assertFalse(UserConfig.isLogin)
        assertEquals(0, UserConfig.userId)
    }

    @Test
    fun aBodyThatIsNotAJsonObjectReachesTheCallerAsItCame() {
        // Goes through the app's own OkHttp client, so its interceptors see a body that is not a
        // JSON object and must pass it on as it came.
        val page = Request.Builder().url(NetConfig.host + "page/privacy").build()
        val body = NetConfig.okHttpClient.newCall(page).execute().use { it.body!!.string() }
        assertTrue(body, body.contains("隐私政策（测试服务器）"))
    }
}
