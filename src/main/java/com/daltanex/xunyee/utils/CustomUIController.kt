/*
 * Asks the user to confirm before a web page opens another app, and answers the callback with a
 * message whose what is 1 to proceed or -1 to cancel.
 */
package com.daltanex.xunyee.utils

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.just.agentweb.AgentWebUIControllerImplBase

class CustomUIController(private val activity: Activity) : AgentWebUIControllerImplBase() {

    override fun onOpenPagePrompt(view: WebView, url: String, callback: Handler.Callback) {
        // If the activity is finishing or destroyed, no dialog is shown and the callback is never
        // called.
        if (activity.isFinishing) return
        if (activity.isDestroyed) return

        AlertDialog.Builder(activity)
            .setTitle("跳转提示")
            .setMessage("是否要离开寻艺前往其他应用？")
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
                callback.handleMessage(Message.obtain(null, -1))
            }
            .setPositiveButton("前往") { dialog, _ ->
                dialog.dismiss()
                callback.handleMessage(Message.obtain(null, 1))
            }
            .create()
            .show()
    }
}
