/*
 * Top-level Kotlin extensions shared across screens: they format and parse timestamps with
 * SimpleDateFormat, start activities through explicit intents, show, hide and animate views, make
 * the status bar immersive and set its icon tint, and wrap coroutines so work stops on error or at
 * a chosen lifecycle event. Most helpers keep no state between calls and build a new formatter or
 * intent each time; click is the exception and keeps the last click time inside its listener.
 * immersiveRes resolves a color resource and hands it to immersive, which ends by calling darkMode
 * when a tint is given. The number and time helpers turn raw values into short display strings.
 */
package unnamed

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import org.json.JSONArray
import org.json.JSONObject

import kotlin.coroutines.CoroutineContext

/**
 * Equals 0, so in immersive only a color with zero alpha and zero RGB matches; opaque black
 * (0xFF000000) takes the other branch.
 */
private const val COLOR_TRANSPARENT = 0x000000


/**
 * 加载图片
 */
fun ImageView.load(url: Any) {
    // url is typed Any, so any model Glide's load accepts can be passed, such as a String URL, a
    // Uri or a resource id; the request is tied to the view's context.
    Glide.with(context).load(url).into(this)
}


/**
 * 时间戳转换成 yyyy-MM-dd
 */
fun Long.toDateString(): String {
    // A new formatter is built on each call, so no SimpleDateFormat instance, which keeps mutable
    // parse state, is shared between calls; output uses the default time zone.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val date = Date(this)
    return dateFormat.format(date)
}

/**
 * 时间戳转年龄
 */
fun Long.toAge(): Int {
    // Whole calendar years, less one when this year's birthday has not come yet. A future
    // timestamp gives zero or a negative age.
    val now = Calendar.getInstance()
    val birth = Calendar.getInstance().apply { timeInMillis = this@toAge }
    val age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
    // Example: born 20 May 2000 and today is 10 May 2024 gives 24 - 1 = 23; on 20 May it gives 24.
    val beforeBirthday = now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
            (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))
    return if (beforeBirthday) age - 1 else age
}



/**
 * @description 日期字符串转时间戳
 * @param pattern 时间格式
 */
fun String.toTimestamp(pattern: String = "yyyy-MM-dd HH:mm:ss"): Long {
    val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    // Text that does not match the pattern makes parse throw ParseException instead of returning
    // 0. The formatter is lenient by default, so an out-of-range field such as month 13 rolls into
    // the next year instead of failing.
    return dateFormat.parse(this)?.time ?: 0L
}
/**
 * Same as toTimestamp but with a date-only default pattern, so the result is local midnight of
 * that day.
 */
fun String.yyMMddToTimestamp(pattern: String = "yyyy-MM-dd"): Long {
    val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    return dateFormat.parse(this)?.time ?: 0L
}


/**
 * Double, Int, Boolean and Long are stored with their typed putExtra. Any other value, including
 * Float and String, is stored as toString(), so the receiving screen must read it with
 * getStringExtra.
 */
fun <T> Activity.go(clazz:Class<T>,vararg params:Pair<String,Any>){
    val intent=Intent()
    intent.setClass(this,clazz)
    params.forEach {
        when(it.second){
            is Double->intent.putExtra(it.first,it.second as Double)
            is Int->intent.putExtra(it.first,it.second as Int)
            is Boolean->intent.putExtra(it.first,it.second as Boolean)
            is Long->intent.putExtra(it.first,it.second as Long)
            else->intent.putExtra(it.first,it.second.toString())
        }
    }
    startActivity(intent)
}


fun <T> Activity.go(clazz:Class<T>){
    val intent=Intent()
    intent.setClass(this,clazz)
    startActivity(intent)
}

fun <T> Activity.goAndFinish(clazz:Class<T>){
    val intent=Intent()
    intent.setClass(this,clazz)
    // finish() only marks this activity to close, and startActivity still runs from it afterwards,
    // so the new screen takes this one's place in the back stack.
    finish()
    startActivity(intent)
}

fun <T> Activity.goAndCleanTop(clazz:Class<T>){
    val intent=Intent()
    intent.setClass(this,clazz)
    // CLEAR_TASK only works together with NEW_TASK. With both set, every activity in the target
    // task is removed and the new one becomes the task's root.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    finish()
    startActivity(intent)
}


fun Int.toSex():String{
    // Only 1 maps to the first label. Every other value, including 0 and unknown codes, maps to
    // the second.
    if(this==1){
        return "男"
    }
    return "女"
}

fun Boolean.toInt():Int{
    if(this)return 1
    return 0
}

/**
 * 静音为 0，否则为 1
 */
fun Boolean.toMuteInt():Int{
    // This is the opposite of toInt, so true gives 0 here and 1 there.
    if(this)return 0
    return 1
}


fun ViewGroup.animateHeight(show: Boolean, duration: Long = 300) {
    val layoutParams = layoutParams

    // 立即隐藏视图
    if (!show) {
        // height, the laid-out size, still holds the old value after this because requestLayout
        // only schedules a pass, so the animator below still starts from it.
        layoutParams.height = 0
        this.layoutParams = layoutParams
        requestLayout()
    }

    // 计算目标高度
    val targetHeight = if (show) {
        // The view's layout params must be MarginLayoutParams and context must be an Activity,
        // otherwise the casts throw ClassCastException.
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        // Measures at the full window width with unbounded height, so the target is the natural
        // content height plus the vertical margins, e.g. 120px of content with 8px top and bottom
        // margins gives 136px.
        measure(
            View.MeasureSpec.makeMeasureSpec((context as Activity).window.decorView.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.UNSPECIFIED
        )
        measuredHeight + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin
    } else {
        0
    }

    // 创建并配置动画
    val animator = ValueAnimator.ofInt(height, targetHeight).apply {
        this.duration = duration
        interpolator = AccelerateDecelerateInterpolator()

        // Each frame writes the interpolated value into the same params object and assigns it back
        // so the parent lays the view out again.
        addUpdateListener { animator ->
            layoutParams.height = animator.animatedValue as Int
            this@animateHeight.layoutParams = layoutParams
            requestLayout()
        }

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) { if (show) visibility = View.VISIBLE }
            override fun onAnimationEnd(animation: Animator) {
                // When shown, visibility becomes VISIBLE as the animation starts.
                visibility = if (show) View.VISIBLE else View.GONE
                this@animateHeight.layoutParams = layoutParams
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    animator.start()
}


fun View.gone(){
    visibility=View.GONE
}

fun View.show(){
    visibility=View.VISIBLE
}

/**
 * INVISIBLE keeps the view's space in the layout, unlike gone.
 */
fun View.invisiable(){
    visibility=View.INVISIBLE
}

fun Float.dp2px(context: Context): Int {
    val scale = context.resources.displayMetrics.density
    // Example: 10f at density 2.75 gives 27.5, which rounds to 28.
    return (this * scale).roundToInt()
}

/**
 * 异步
 * @param block 异步代码块
 * @param onError 错误回调
 * @param context 线程
 */
fun launch(
    block: suspend CoroutineScope.() -> Unit,
    onError: ((Throwable) -> Unit)? = null,
    context: CoroutineContext = Dispatchers.Main
): Job {
    // Exceptions from block, other than cancellation, are caught by the try below and passed to onError. The handler only
    // sees Throwables that are not Exceptions.
    val handler = CoroutineExceptionHandler { _, throwable ->  onError?.invoke(throwable) }
    // GlobalScope ties the job to no lifecycle, so only cancelling the returned Job stops block
    // early.
    return GlobalScope.launch(context + handler) {
        try {
            block.invoke(this)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine ends as cancelled instead of reporting it
            // through onError.
            if (e is CancellationException) throw e
            e.printStackTrace()
            onError?.invoke(e)
        }

    }
}

/**
 * @description 判断 Boolean? 优雅的方式
 * @param valueTrue 匹配 true
 * @param valueFalse 匹配其他
 * @return value
 */
fun <T> Boolean?.matchValue(valueTrue: T, valueFalse: T): T = if (this == true) valueTrue else valueFalse

/**
 * An ArrayList receiver resolves to this overload; it builds the same array as the List one below,
 * in list order.
 */
fun ArrayList<String>.toJSONArray(): JSONArray {
    val array = JSONArray()
    forEach { item -> array.put(item) }
    return array
}


fun List<String>.toJSONArray(): JSONArray {
    val array = JSONArray()
    forEach { item -> array.put(item) }
    return array
}


/**
 * 获取其他应用的packageContext
 */
fun getPackageContext(context: Context, packageName: String?): Context? {
    var pkgContext: Context? = null
    // equals on a String? compares content, so the app's own package reuses the given context and
    // a null name takes the else branch.
    if (context.packageName.equals(packageName)) {
        pkgContext = context
    } else {
        //创建第三方应用的上下文环境
        try {
            // INCLUDE_CODE lets the new context load the other app's classes, and IGNORE_SECURITY
            // allows this for packages with another user id. A missing package is logged and null
            // is returned.
            pkgContext = context.createPackageContext(packageName,
                Context.CONTEXT_INCLUDE_CODE or Context.CONTEXT_IGNORE_SECURITY)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }
    return pkgContext
}

/**
 * 根据包名打开APP
 */
fun getAppOpenIntentByPackageName(context: Context, packageName: String): Intent? {
    var mainAct: String? = null
    val pkgMag = context.packageManager
    val intent = Intent(Intent.ACTION_MAIN)
    intent.addCategory(Intent.CATEGORY_LAUNCHER)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
            Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
    // Lists all launcher activities. The first whose package matches is used, so an app with
    // several launcher entries opens the first one listed.
    val list = pkgMag.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES)
    for (i in list.indices) {
        val info = list[i]
        if (info.activityInfo.packageName == packageName) {
            mainAct = info.activityInfo.name
            break
        }
    }
    // A package with no launcher activity gives null instead of an intent that cannot resolve.
    if (TextUtils.isEmpty(mainAct)) {
        return null
    }
    // Setting the component keeps ACTION_MAIN, the launcher category and the flags above on the
    // returned intent.
    intent.component = ComponentName(packageName, mainAct!!)
    return intent
}



/**
 * Android状态栏透明沉浸
 * @param color    状态栏颜色资源
 * @param darkMode 状态栏图标是否为暗色
 */
fun Activity.immersiveRes(
    @ColorRes color: Int,
    darkMode: Boolean? = null
) {
    // Resources.getColor(int) resolves without a theme. The ARGB value then goes to immersive, so
    // a color resource equal to 0 takes the transparent branch.
    immersive(resources.getColor(color),darkMode)
}

/**
 * Android状态栏透明沉浸
 * @param statusBarColor 状态栏颜色值，默认透明
 * @param darkMode       状态栏图标是否为暗色
 */
fun Activity.immersive(
    statusBarColor: Int = COLOR_TRANSPARENT,
    darkMode: Boolean? = null
) {
    // In the transparent branch the layout flags let content draw under the status bar, so top
    // views may need statusPadding to keep clear of it.
    if (statusBarColor == COLOR_TRANSPARENT) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        var systemUiVisibility = window.decorView.systemUiVisibility
        systemUiVisibility = systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = systemUiVisibility
        // statusBarColor and navigationBarColor only take effect while
        // DRAWS_SYSTEM_BAR_BACKGROUNDS is set and FLAG_TRANSLUCENT_STATUS is clear, which is why
        // the flag is cleared first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusBarColor
        window.navigationBarColor = statusBarColor
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // 清除所有系统 UI 标志
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusBarColor
        window.navigationBarColor = statusBarColor
    }
    // null leaves the icon tint as the branch above set it.
    darkMode?.let { darkMode(it) }
}

private fun Context.setTranslucentView(
    container: ViewGroup, @ColorInt color: Int
) {
    // The view with id android.R.id.custom is reused, so repeated calls recolor one bar. A new
    // full-width, status-bar-tall view is only added for a non-zero color.
    var translucentView = container.findViewById<View?>(android.R.id.custom)
    if (translucentView == null && color != 0) {
        translucentView = View(container.context)
        translucentView.id = android.R.id.custom
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, this.statusBarHeight
        )
        container.addView(translucentView, lp)
    }
    translucentView?.setBackgroundColor(color)
}

fun Activity.darkMode(darkMode: Boolean = true) {
    var systemUiVisibility = window.decorView.systemUiVisibility
    // true sets LIGHT_STATUS_BAR, which draws dark icons for a light bar. false clears only that
    // bit and keeps the other flags.
    systemUiVisibility = if (darkMode) systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    else systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    window.decorView.systemUiVisibility = systemUiVisibility
}

val Context?.statusBarHeight: Int
    get() {
        var height = 0
        if (this == null) return height
        // Looks up the platform dimen by name. If the lookup returns 0 it falls back to 24dp using
        // the system display metrics, e.g. 72px at density 3. A null receiver gives 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        height = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                Resources.getSystem().displayMetrics
            ).toInt()
        }
        return height
    }
/**
 * 设置 ConstraintLayout 根布局 paddingTop 为 statusBarHeight + paddingTop
 * RelativeLayout 不能用 alignParentTop，因为 statusBarHeight 在 paddingTop 的底部
 */
fun View.statusPadding(remove: Boolean = false) {
    if (this is RelativeLayout) {
        throw UnsupportedOperationException("Unsupported set statusPadding for RelativeLayout")
    }
    val statusBarHeight = context.statusBarHeight
    // Only fixed heights (> 0) follow the padding change. MATCH_PARENT and WRAP_CONTENT are negative and stay
    // unchanged.
    if (remove) {
        // The paddingTop checks make repeated calls harmless. With a 63px bar and paddingTop 10,
        // adding gives 73, a second add sees 73 ≥ 63 and stops, and a remove at 10 does nothing.
        if (paddingTop < statusBarHeight) return
        layoutParams?.let { if (it.height > 0) it.height -= statusBarHeight }
        setPadding(paddingLeft, paddingTop - statusBarHeight, paddingRight, paddingBottom)
    } else {
        if (paddingTop >= statusBarHeight) return
        layoutParams?.let { if (it.height > 0) it.height += statusBarHeight }
        setPadding(paddingLeft, paddingTop + statusBarHeight, paddingRight, paddingBottom)
    }
}


/**
 * 防止重复点击事件 0.5秒内不可重复点击
 * @param listener 执行方法
 */
inline fun View.click(crossinline listener: (View) -> Unit)  {
    // lastClick is captured by the listener, so each click call has its own window. Calling click
    // again replaces the listener and starts a new window.
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // The gap must be strictly more than 500ms. Because lastClick starts at 0, the first click
        // always runs; then a click 500ms later is dropped and one at 501ms runs.
        if (now - lastClick > 500) {
            lastClick = now
            listener(this)
        }
    }
}



/**
 * 检测String是否是Json类型
 * 网络请求服务端返回直接异常的
 */
fun String.isJson(): Boolean {
    try {
        // Only a JSON object passes. A JSON array such as [1,2], a bare value or an empty string
        // returns false.
        JSONObject(this)
    } catch (ex: Exception) {
        return false
    }
    return true
}

/**
 * 显示时间 MM月dd日 HH:mm
 */
fun Long.toMMddHHmm():String{
    // Uses the default time zone, so the same timestamp can show a different hour or day on a
    // device in another zone.
    val date = SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault())
    return date.format(Date(this))
}

/**
 * 显示最近消息时间 yyyy-MM-dd
 */
fun Long.toYYMMdd():String{
    val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return date.format(Date(this))
}

/**
 * 显示聊天时间 HH:mm
 */
fun Long.toHHmm():String{
    // HH is a 24-hour clock, e.g. 1:05 pm shows as 13:05.
    val date = SimpleDateFormat("HH:mm", Locale.getDefault())
    return date.format(Date(this))
}

fun Long.toMMdd():String{
    val date = SimpleDateFormat("MM月dd日", Locale.getDefault())
    return date.format(Date(this))
}
fun Long.isSameDay(date: Date):Boolean{
    val one:Calendar=Calendar.getInstance()
    one.timeInMillis=this
    val two=Calendar.getInstance()
    two.time=date
    // Compares year and day-of-year in the default time zone, so two instants ten minutes apart
    // across local midnight are different days.
    return one.get(Calendar.YEAR) == two.get(Calendar.YEAR) &&
            one.get(Calendar.DAY_OF_YEAR) == two.get(Calendar.DAY_OF_YEAR)
}


fun EditText.textChangeFlow(): Flow<Editable> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            s?.let{
                // Sends the live Editable, which later edits change; copy it with toString() if a
                // snapshot is needed. trySend does not suspend, so an edit is not delivered when
                // the channel buffer is full.
                this@callbackFlow.trySend(it)
            }
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }
    addTextChangedListener(watcher)
    // awaitClose keeps the flow open until the collector cancels, then removes the watcher from
    // the EditText.
    awaitClose {
        removeTextChangedListener(watcher)
    }
}




/**
 * 基于异步等待的网络作用域（任务），当视图生命周期到达指定事件时取消作用域和任务
 */
suspend fun <T> Fragment.scopeAsyncNetLife(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Deferred<T>
):com.drake.net.scope.NetCoroutineScope{
    val scope = com.drake.net.scope.NetCoroutineScope(dispatcher = dispatcher)
    // block runs at once inside this suspend call and must return its Deferred; cancellation is
    // only wired up after it returns.
    val deferred = scope.block()
    // Observes viewLifecycleOwnerLiveData with the fragment as owner, so each view lifecycle the
    // fragment creates gets an observer that cancels both scope and deferred when lifeEvent fires.
    viewLifecycleOwnerLiveData.observe(this){
        it?.lifecycle?.addObserver(object :LifecycleEventObserver{
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if(lifeEvent == event){
                    scope.cancel()
                    deferred.cancel()
                }
            }
        })
    }
    return scope
}

/**
 * 基于异步等待的网络作用域（任务），当生命周期到达指定事件时取消作用域和任务
 */
fun <T> LifecycleOwner.scopeAsyncNetLife(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Deferred<T>
):com.drake.net.scope.NetCoroutineScope{
    // The scope is given this owner and lifeEvent as well. The launched coroutine starts block in
    // async and then waits on that Deferred.
    return com.drake.net.scope.NetCoroutineScope(this,lifeEvent,dispatcher).launch {
        val deferred = async { block() }
        // Lifecycle observers are normally added on the main thread, which the default
        // Dispatchers.Main satisfies. The observer removes itself before cancelling, so it acts
        // only once.
        this@scopeAsyncNetLife.lifecycle.addObserver(object :LifecycleEventObserver{
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if(lifeEvent == event){
                    this@scopeAsyncNetLife.lifecycle.removeObserver(this)
                    this@launch.coroutineContext.cancel()
                    deferred.cancel()
                }
            }
        })
        deferred.await()
    }
}





// 数字转为带“万”“千”单位的简短显示
fun Int.smartW(): String = when {
    this < 10000 -> this.toString()
    else -> "${BigDecimal(this).divide(BigDecimal(10000)).setScale(1, RoundingMode.DOWN).toDouble()}万"
}

fun Int.smartKW(): String = when {
    this < 1000 -> this.toString()
    // Dividing by a power of ten always ends, so BigDecimal.divide is exact without a scale. 1999
    // gives 1.9 with the thousands suffix, and 10000 and above use the ten-thousand suffix as in
    // smartW.
    this in 1000..9999 -> "${BigDecimal(this).divide(BigDecimal(1000)).setScale(1, RoundingMode.DOWN).toDouble()}千"
    else -> "${BigDecimal(this).divide(BigDecimal(10000)).setScale(1, RoundingMode.DOWN).toDouble()}万"
}

fun String?.smartTime(): String {
    // Null, empty or unparsable text gives an empty string.
    if(this.isNullOrEmpty())return ""
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val date = Date()
    return try {
        val parseTime = format.parse(this) ?: return ""
        // abs makes a future time read like a past one, e.g. 5 minutes ahead shows as 5 minutes
        // ago.
        val diff = abs(date.time - parseTime.time)

        val minutes = (diff / (1000 * 60)).toInt()
        // Integer division truncates: 119 seconds counts as 1 minute and 9h59m as 9 hours.
        val hours = (diff / (1000 * 60 * 60)).toInt()

        val today = Calendar.getInstance()
        val parseCal = Calendar.getInstance().apply { time = parseTime }

        val isThisYear = today.get(Calendar.YEAR) == parseCal.get(Calendar.YEAR)

        // today moves back one day only after isThisYear has been computed, so isThisYear still
        // compares against the current year.
        today.add(Calendar.DAY_OF_YEAR, -1)
        val isYesterday = today.get(Calendar.YEAR) == parseCal.get(Calendar.YEAR) &&
                today.get(Calendar.DAY_OF_YEAR) == parseCal.get(Calendar.DAY_OF_YEAR)

        // Order matters: anything under 10 hours shows as minutes or hours even if it fell on
        // yesterday's date, e.g. 23:30 yesterday seen at 01:00 gives 1 hour. Older times fall to
        // the yesterday label, this year's M-d, or the full date.
        when {
            minutes < 1 -> "刚刚"
            minutes < 60 -> "${minutes}分钟前"
            hours < 10 -> "${hours}小时前"
            isYesterday -> "昨天 ${SimpleDateFormat("HH:mm", Locale.getDefault()).format(parseTime)}"
            isThisYear -> SimpleDateFormat("M-d", Locale.getDefault()).format(parseTime)
            else -> SimpleDateFormat("yyyy-M-d", Locale.getDefault()).format(parseTime)
        }
    } catch (e: Exception) {
        ""
    }
}
