/*
 * Adds the same headers to every outgoing request: platform, analytics channel, app version code,
 * and the user token read from UserConfig when the request is sent.
 */
package com.daltanex.xunyee.interceptor

import com.drake.engine.utils.AppUtils
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest
import com.umeng.analytics.AnalyticsConfig
import com.daltanex.xunyee.App
import com.daltanex.xunyee.constants.UserConfig

class GlobalHeaderInterceptor : RequestInterceptor {
    override fun interceptor(request: BaseRequest) {
        request.setHeader("client", "Android")
        // The context comes from a freshly constructed App object and is used only to look up the
        // channel.
        val context = App().myApplicationContext()
        val channel = AnalyticsConfig.getChannel(context)
        request.setHeader("channel", channel)
        request.setHeader("version", AppUtils.getAppVersionCode().toString())
        request.setHeader("token", UserConfig.token)
    }
}
