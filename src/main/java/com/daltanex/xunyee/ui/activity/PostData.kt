/*
 * Sends a blocking POST with form parameters and converts the reply to a BasicData with no typed
 * payload. Its request setup and error handling follow the same order as the reply-page GET.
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
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postData(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BasicData<Nothing> {
    // Stops before building the request if the coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        this.method = Method.POST
        // Uses the context's exception handler, if any, as the request group.
        this.group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        // Applied last, so the caller can override the defaults and add body parameters.
        block?.invoke(this)
    }
    // The global interceptor runs on the fully configured request, just before it is built.
    NetConfig.requestInterceptor?.interceptor(request)
    // Nothing as the type argument tells the converter that no payload is expected.
    request.okHttpRequest.setKType(typeOf<BasicData<Nothing>>())
    val okHttpRequest = request.buildRequest()
    // Synchronous call: the thread is held until the response arrives.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request
            .converter()
            .onConvert<BasicData<Nothing>>(
                typeOf<BasicData<Nothing>>().javaType,
                response
            ) as BasicData<Nothing>
    } catch (e: CancellationException) {
        // On the JVM, coroutine cancellation uses this exception type, so it is rethrown
        // unwrapped.
        throw e
    } catch (e: Throwable) {
        when (e) {
            is NetException -> throw e
            else -> {
                // Non-network failures become a ConvertException that carries the response and the
                // original cause.
                throw ConvertException(
                    response,
                    "An unexpected error occurred in the converter",
                    e
                )
            }
        }
    }
}
