/*
 * Builds and runs a blocking GET that parses the body into BasicData<PersonInfo>. Setup order is
 * fixed: path, method, group from the scope's exception handler, tag, caller block, then the
 * global interceptor, so the interceptor sees the caller's changes. The expected type is attached
 * before the call so the converter can read it back from the request.
 */
package com.daltanex.xunyee.ui.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.PersonInfo

import java.util.concurrent.CancellationException

import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.requestPersonInfo(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): BasicData<PersonInfo> {
    // Throws at once if the scope is already cancelled, so no request is built.
    this.coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // Runs after the caller's block, so it can override anything the block set.
    NetConfig.requestInterceptor?.interceptor(request)
    // Tell the converter which type the response body should be parsed into
    request.okHttpRequest.setKType(typeOf<BasicData<PersonInfo>>())
    // execute() blocks the current thread; failures thrown here are outside the try below and
    // propagate unwrapped.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<BasicData<PersonInfo>>(
            typeOf<BasicData<PersonInfo>>().javaType,
            response
        ) as BasicData<PersonInfo>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Only unexpected converter errors are wrapped; cancellation and NetException are rethrown
        // unchanged above.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
