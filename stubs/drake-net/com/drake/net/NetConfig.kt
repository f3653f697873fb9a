// Stand-in for drake Net: global configuration (host, OkHttp client, request interceptor, converter, error toast).
package com.drake.net

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.exception.ResponseException
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.utils.TipUtils
import okhttp3.OkHttpClient
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@SuppressLint("StaticFieldLeak")
object NetConfig {
    /** Base URL that relative request paths are resolved against. */
    var host: String = ""

    /** Application context (for toasts); taken from [initialize], else from the running application. */
    var app: Context? = null
        get() = field ?: currentApplication()?.also { field = it }

    var okHttpClient: OkHttpClient = OkHttpClient()
    var requestInterceptor: RequestInterceptor? = null
    var converter: NetConverter = NetConverter.DEFAULT

    /** Sets the host and context and builds the shared OkHttpClient from [config]. */
    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        context?.let { app = it.applicationContext ?: it }
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }

    /** Default handling of an error thrown in a net scope: log it and toast a short message. */
    fun onError(e: Throwable) {
        Log.e("Net", "request failed", e)
        val cause = if (e is NetException && e !is ResponseException && e !is ConvertException) e.cause ?: e else e
        val message = when (cause) {
            is UnknownHostException, is ConnectException -> "网络连接失败"
            is SocketTimeoutException -> "网络连接超时"
            is ConvertException -> "数据解析失败"
            is ResponseException -> "请求失败(${cause.response.code})"
            else -> cause.message ?: "请求失败"
        }
        TipUtils.toast(message)
    }

    private fun currentApplication(): Context? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    } catch (e: Exception) {
        null
    }
}

/** Sets [NetConfig.requestInterceptor] from the [NetConfig.initialize] block. */
fun OkHttpClient.Builder.setRequestInterceptor(interceptor: RequestInterceptor?): OkHttpClient.Builder = apply {
    NetConfig.requestInterceptor = interceptor
}

/** Sets [NetConfig.converter] from the [NetConfig.initialize] block. */
fun OkHttpClient.Builder.setConverter(converter: NetConverter): OkHttpClient.Builder = apply {
    NetConfig.converter = converter
}
