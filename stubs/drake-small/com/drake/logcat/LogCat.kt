// Stand-in for drake LogCat: log helpers over android.util.Log.
package com.drake.logcat

import android.util.Log

object LogCat {
    var tag = "日志"

    @JvmStatic
    @JvmOverloads
    fun d(msg: Any?, tag: String = this.tag) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun i(msg: Any?, tag: String = this.tag) {
        Log.i(tag, msg.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun e(msg: Any?, tag: String = this.tag) {
        Log.e(tag, msg.toString())
    }
}
