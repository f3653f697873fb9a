package com.daltanex.xunyee

import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.ui.MainActivity
import com.daltanex.xunyee.ui.activity.SplashActivity
import com.daltanex.xunyee.utils.RemoteConfigRepository
import com.daltanex.xunyee.wxapi.WXEntryActivity
import com.drake.brv.utils.bindingAdapter
import com.drake.net.NetConfig
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import com.tencent.mm.plugin.base.stub.WXEntryActivity as WeChat
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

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

    /** Each test is a new start of the app: the process-wide remote config cache begins empty. */
    @Before
    fun newProcess() {
        for (name in listOf("cachedConfig", "configRequest")) {
            RemoteConfigRepository::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /**
     * Lets the requests still running end before the test does, so that what they resume on the main thread is
     * dropped with this test's looper, not run in the next test's start.
     */
    @After
    fun finishRequests() {
        val end = System.currentTimeMillis() + 10_000
        while (NetConfig.okHttpClient.dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(20)
        Thread.sleep(50)
    }

    /** Lets the remote config arrive, as on a quick network: the feed waits at most a second of the looper's clock for it. */
    fun awaitRemoteConfig() {
        var config: Any? = null
        MainScope().launch { config = RemoteConfigRepository.getConfig() }
        waitUntil { config != null }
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

    /** Starts the app as a first-time user: the launcher's splash screen and its privacy consent (the ad SDK starts). */
    fun consent(): ActivityController<SplashActivity> = Robolectric.buildActivity(SplashActivity::class.java).setup().also {
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_agree).performClick()
    }

    /** Starts the app as the launcher does: the splash screen, its privacy consent, then the main screen. */
    fun startApp(): ActivityController<MainActivity> {
        val splash = consent()
        val main = shadowOf(splash.get()).nextStartedActivity
        splash.pause().stop().destroy()
        return Robolectric.buildActivity(MainActivity::class.java, main).setup()
    }

    /** Installs the WeChat app stand-in (stubs/wechat) in the package manager, as on a phone that has WeChat. */
    fun installWeChat() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(WeChat.packageInfo())
    }

    /** Logs in as the seed user of WeChat code [code]: WeChat's answer to an auth request, into the app's WXEntryActivity. */
    fun login(code: String) {
        UserConfig.clean()
        val app = RuntimeEnvironment.getApplication()
        val wx = Robolectric.buildActivity(WXEntryActivity::class.java, WeChat.authResponse(app.packageName, code, "wechat_sdk_demo_test")).setup()
        waitUntil { wx.get().isFinishing }
        wx.pause().stop().destroy()
    }
}

/** Lays the list out tall enough to hold every row and returns row [i]. */
fun row(rv: RecyclerView, i: Int): View {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1080, 20000)
    return rv.findViewHolderForAdapterPosition(i)!!.itemView
}

fun RecyclerView.models() = bindingAdapter.models.orEmpty()
