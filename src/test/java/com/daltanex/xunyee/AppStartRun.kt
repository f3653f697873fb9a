package com.daltanex.xunyee

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.ui.MainActivity
import com.drake.net.NetConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The app's start: runs it as Android would (under Robolectric, against the stand-in API server, with the
 * WeChat app stand-in installed) from the manifest's launcher activity, taps through consent, the main tabs,
 * login, the Mine tab and its screens, and settings, and leaves under target/screens/ a picture of each screen
 * (NN-name.png) and the texts on it (NN-name.txt). Not a test (no surefire name): `bash tools/start.sh`.
 * The WeChat account that logs in: -Dwechat.code=wx-acheng (default wx-xiaoman).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AppStartRun : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val out = File("target/screens")
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val stopped = HashSet<ActivityController<out Activity>>()
    private val top get() = stack.last().get()
    private var shots = 0
    private var toasts = 0

    @Test
    fun start() {
        out.deleteRecursively()
        out.mkdirs()
        installWeChat()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(launcher, 0)!!.activityInfo
        launch(launcher.setClassName(info.packageName, info.name))
        screen("consent")
        tap("同意")
        screen("home")
        tapId(R.id.tab_person)
        screen("artists")
        tapId(R.id.tab_brand)
        screen("shop")
        tapId(R.id.tab_mine)
        screen("mine-logged-out")
        tapId(R.id.tab_edit)
        screen("post-logged-out")
        tap("微信登录")
        screen("login-unchecked")
        tapId(R.id.checkbox)
        tap("微信登录")
        check(UserConfig.isLogin) { "not logged in" }
        screen("mine")
        for ((label, name) in listOf(
            "更多" to "my-idols", "收藏" to "favourites", "赞过" to "likes", "最近浏览" to "history",
            "我的帖子" to "my-posts", "会员中心" to "vip", "工具" to "tools"
        )) {
            tap(label)
            screen(name)
            back()
        }
        tapId(R.id.iv_message)
        screen("messages")
        back()
        tapId(R.id.iv_avatar)
        screen("own-page")
        back()
        tapId(R.id.tab_edit)
        screen("post")
        if (top is MainActivity) {
            // No phone bound yet: the app asks to bind one first.
            tap("去绑定")
            screen("bind-phone")
        }
        back()
        tapId(R.id.iv_setting)
        screen("settings")
        tap("存储空间")
        screen("storage")
        back()
        tap("用户协议")
        screen("user-agreement")
        back()
        tap("隐私政策")
        screen("privacy-policy")
        back()
        tap("退出登录")
        screen("logout-confirm")
        tap("退出")
        screen("mine-after-logout")
        // Last, as switching the theme re-creates every screen.
        tapId(R.id.iv_setting)
        tap("深色模式")
        screen("settings-dark")
        tap("深色模式")
    }

    /** Starts the activity the intent resolves to through the package manager, as the system would. */
    private fun launch(intent: Intent) {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?: error("no activity for $intent")
        stack.lastOrNull()?.takeIf { it !in stopped }?.let { it.pause().stop(); stopped += it }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<Activity>
        stack += Robolectric.buildActivity(cls, intent).setup()
        settle()
    }

    /**
     * Lets the app run, with the clock moving on as time passes, starting what it starts and dropping what
     * finishes, until no request is in flight and nothing changes for a while.
     */
    private fun settle() {
        var quiet = 0
        while (quiet < 3) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            val next = shadowOf(app).nextStartedActivity
            val done = stack.firstOrNull { it.get().isFinishing }
            when {
                next != null -> { quiet = 0; launch(next) }
                done != null -> {
                    quiet = 0
                    stack -= done
                    (if (done in stopped) done else done.pause().stop()).destroy()
                    stopped -= done
                    stack.lastOrNull()?.takeIf { it in stopped }?.let { stopped -= it; it.restart().resume().visible() }
                }
                NetConfig.okHttpClient.dispatcher.runningCallsCount() > 0 -> quiet = 0
                else -> quiet++
            }
        }
    }

    private fun back() {
        @Suppress("DEPRECATION") top.onBackPressed()
        settle()
    }

    /**
     * The shown windows of the top activity, bottom to top: its own window, then the dialogs and popups on it
     * (a window manager stacks those above it whenever they were added).
     */
    private fun windows(): List<Pair<View, WindowManager.LayoutParams>> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        val shown = views.map { it as View }.filter { it.isShown }.map { it to it.layoutParams as WindowManager.LayoutParams }
        val base = shown.firstOrNull { it.first === top.window.decorView } ?: return shown
        return listOf(base) + shown.filter { it !== base && it.second.token in setOf(base.second.token, base.first.windowToken) }
    }

    private fun roots() = windows().map { it.first }

    /** Draws the windows as the window manager lays them out: by gravity, dimming behind dialogs. */
    private fun picture(): Bitmap {
        val metrics = app.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        val screen = Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
        for ((view, params) in windows()) {
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val at = Rect()
            Gravity.apply(params.gravity.takeIf { it != 0 } ?: (Gravity.TOP or Gravity.START),
                view.width, view.height, screen, params.x, params.y, at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    private fun visible(view: View) = view.isShown && view.getGlobalVisibleRect(Rect())

    private fun walk(view: View, each: (View) -> Unit) {
        each(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), each)
    }

    /** A user's tap on the top-most shown view with this text (the tap goes to its clickable parent). */
    private fun tap(text: String) {
        val hit = roots().asReversed().firstNotNullOfOrNull { root ->
            var found: View? = null
            walk(root) { if (found == null && it is TextView && it.text.toString() == text && visible(it)) found = it }
            found
        } ?: error("no \"$text\" on screen: ${texts()}")
        var target: View = hit
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        settle()
    }

    private fun tapId(id: Int) {
        val view = roots().asReversed().firstNotNullOfOrNull { root ->
            var found: View? = null
            walk(root) { if (found == null && it.id == id && visible(it)) found = it }
            found
        }
            ?: error("no ${app.resources.getResourceEntryName(id)} on ${top.javaClass.simpleName}: ${texts()}")
        view.performClick()
        settle()
    }

    /** The texts a user sees: shown text views (hints of empty fields in brackets), web pages, new toasts. */
    private fun texts(): List<String> {
        val lines = ArrayList<String>()
        for (root in roots()) walk(root) { v ->
            when {
                v is WebView && v.isShown -> lines += "[web page ${shadowOf(v).lastLoadedUrl}]"
                !visible(v) -> {}
                v is EditText && v.text.isEmpty() && !v.hint.isNullOrBlank() -> lines += "[${v.hint}]"
                v is TextView && v.text.isNotBlank() -> lines += v.text.toString()
            }
        }
        return lines
    }

    private fun screen(name: String) {
        settle()
        val base = File(out, "%02d-%s".format(++shots, name))
        val picture = picture()
        base.resolveSibling(base.name + ".png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val toast = if (ShadowToast.shownToastCount() > toasts) listOf("(toast) " + ShadowToast.getTextOfLatestToast()) else listOf()
        toasts = ShadowToast.shownToastCount()
        base.resolveSibling(base.name + ".txt").writeText((texts() + toast).joinToString("\n", postfix = "\n"))
        println("screen ${base.name}: ${top.javaClass.simpleName}")
    }
}
