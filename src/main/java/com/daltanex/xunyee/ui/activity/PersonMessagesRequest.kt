/*
 * Sends a blocking GET and converts the response into BasicData<BasicPage<PersonMessage>>, a paged
 * list of messages. The scope's CoroutineExceptionHandler becomes the request group and the tag is
 * applied before the caller's block, which runs before the global interceptor. The full generic
 * type is stored on the OkHttp request and passed again as a Java type, so the converter can
 * rebuild the nested generics.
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
import com.daltanex.xunyee.model.BasicPage
import com.daltanex.xunyee.model.PersonMessage

import java.util.concurrent.CancellationException

import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.requestPersonMessages(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): BasicData<BasicPage<PersonMessage>> {
    // Stops early if the coroutine was cancelled, before any network work.
    this.coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    // Uses the scope's exception handler as the group, or null when the scope has none.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Tell the converter which type the response body should be parsed into
    request.okHttpRequest.setKType(typeOf<BasicData<BasicPage<PersonMessage>>>())
    // Synchronous call: blocks this thread until the response arrives, so the caller must already
    // be off the main thread.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<BasicData<BasicPage<PersonMessage>>>(
            typeOf<BasicData<BasicPage<PersonMessage>>>().javaType,
            response
        ) as BasicData<BasicPage<PersonMessage>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wraps unexpected converter failures with the response attached; cancellation and
        // NetException keep their original type.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
