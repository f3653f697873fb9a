// Stand-in for drake Tooltip: short toasts shown on the main thread with the application context.
package com.drake.tooltip

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

private val handler = Handler(Looper.getMainLooper())

private val app: Context? by lazy {
    try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    } catch (e: Exception) {
        null
    }
}

/** Shows [msg] as a short toast; null or empty shows nothing. */
fun toast(msg: CharSequence?) {
    if (msg.isNullOrEmpty()) return
    val context = app ?: return
    handler.post { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
}

@JvmName("toastThis")
fun CharSequence?.toast() = toast(this)
