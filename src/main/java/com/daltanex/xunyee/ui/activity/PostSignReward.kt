/*
 * POST helper whose converted result is BasicData carrying an Int. It mirrors the other helpers:
 * check cancellation, build the body request, let the caller's block and then the global
 * interceptor adjust it, tag the expected type, execute synchronously, and convert.
 */
package com.daltanex.xunyee.ui.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.daltanex.xunyee.model.BasicData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Sends a POST request to [path] and converts the response body into [BasicData] holding an [Int].
 */
@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.postSignReward(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): BasicData<Int> {
    this.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        // The lookup returns null when the scope has no CoroutineExceptionHandler.
        setGroup(this@postSignReward.coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BasicData<Int>>())
    // Any I/O failure here is thrown before the try block, so it is not wrapped in
    // ConvertException.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter().onConvert<Any>(typeOf<BasicData<Int>>().javaType, response) as BasicData<Int>
    } catch (e: CancellationException) {
        // Rethrown unchanged so cancellation still propagates through coroutines.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
