/*
 * Thin wrappers that report analytics events through Umeng's MobclickAgent, with or without one
 * attribute.
 */
package com.daltanex.xunyee.utils

import android.content.Context
import com.umeng.analytics.MobclickAgent

class UmUtil {
    companion object {
        /**
         * Wraps the single k to v pair in a map, the form the attribute overload takes.
         */
        fun onEvent(context: Context, eventId: String, k: String, v: String) {
            val hashMap = HashMap<String, String>()
            hashMap[k] = v
            MobclickAgent.onEvent(context, eventId, hashMap)
        }

        fun onEvent(context: Context, eventId: String) {
            MobclickAgent.onEvent(context, eventId)
        }
    }
}
