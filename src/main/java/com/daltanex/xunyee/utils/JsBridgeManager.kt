/*
 * Receives JSON messages from a web page's JavaScript and dispatches on the action field, either
 * showing a toast or starting an activity. Each action reads its values from the params object,
 * with fixed defaults when that object is absent. Malformed input is caught and only logged.
 */
package com.daltanex.xunyee.utils

import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import com.drake.net.utils.TipUtils
import com.daltanex.xunyee.ui.MainActivity
import com.daltanex.xunyee.ui.activity.PersonInfoActivity
import com.daltanex.xunyee.ui.activity.XunyeeWebViewActivity
import org.json.JSONObject

/**
 * JS 互调桥接类
 */
class JsBridgeManager(private val context: Context) {

    /**
     * 核心接口：接收网页发来的指令
     * 约定标准数据格式：{"action": "动作名", "params": {参数}}
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        try {
            // Text that is not valid JSON throws here, and the handler below catches it.
            val json = JSONObject(message)
            val action = json.optString("action")
            val params = json.optJSONObject("params")

            when (action) {
                "showToast" -> {
                    // optString returns an empty string for a missing key, so "Hello" is used only
                    // when the params object itself is missing.
                    val text = params?.optString("text") ?: "Hello"
                    TipUtils.toast(text)
                }
                "openPersonDetail" -> {
                    // optInt returns 0 for a missing key, so the id is 0 both when person_id is
                    // absent and when params is missing.
                    val id = params?.optInt("person_id") ?: 0
                    openPersonInfo(id)
                }
                "openWebView" -> {
                    val url = params?.optString("url") ?: ""
                    val title = params?.optString("title") ?: ""
                    openWebView(url, title)
                }
                "openHomeTab" -> {
                    // The default of 2 applies only when params is missing; a missing active key
                    // inside params gives 0.
                    val active = params?.optInt("active") ?: 2
                    goTabHome(active)
                }
                else -> TipUtils.toast("未知指令: $action")
            }
        } catch (e: Exception) {
            // A failure is only printed, and the page gets no reply.
            e.printStackTrace()
        }
    }

    private fun goTabHome(active: Int) {
        TipUtils.toast("跳转到首页")
        val intent = Intent(context, MainActivity::class.java)
        // The tab index travels under the extra key "active".
        intent.putExtra("active", active)
        context.startActivity(intent)
    }

    private fun openWebView(url: String, title: String) {
        val intent = Intent(context, XunyeeWebViewActivity::class.java).apply {
            putExtra("url", url)
            putExtra("title", title)
        }
        context.startActivity(intent)
    }

    private fun openPersonInfo(id: Int) {
        val intent = Intent(context, PersonInfoActivity::class.java)
        intent.putExtra("personId", id)
        context.startActivity(intent)
    }

}
