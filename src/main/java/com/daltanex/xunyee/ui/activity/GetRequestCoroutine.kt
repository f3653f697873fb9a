/*
 * Performs a blocking GET with the Net library and converts the body into BasicData. The request
 * is built from the path, tag and caller's block, passed through the global interceptor and tagged
 * with its target type. It is then executed on the calling thread, and callers wrap it in async on
 * Dispatchers.IO.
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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@Suppress("FunctionName")
internal class GetRequestCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: (UrlRequest.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun invoke(scope: CoroutineScope): BasicData<Nothing> = scope.run {
        // Throws CancellationException before any request is built if the scope is already
        // cancelled.
        coroutineContext.ensureActive()
        val request = UrlRequest()
        request.setPath(path)
        request.method = Method.GET
        // Requests are grouped by the scope's exception handler so they can be cancelled together
        request.setGroup(coroutineContext[CoroutineExceptionHandler.Key])
        request.tag(tag)
        // The caller's block runs before the interceptor, so the interceptor sees the params it
        // set.
        block?.invoke(request)
        val interceptor = NetConfig.requestInterceptor
        interceptor?.interceptor(request)
        val type = typeOf<BasicData<Nothing>>()
        request.okHttpRequest.setKType(type)
        val okHttpRequest = request.buildRequest()
        // execute() blocks until the response arrives.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        // Cancellation and Net errors pass through as they are; any other converter failure is
        // wrapped together with the response.
        try {
            response.request.converter()
                .onConvert<BasicData<Nothing>>(type.javaType, response) as BasicData<Nothing>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
