/*
 * Sends a blocking POST with a BodyRequest and parses the reply into BasicData<CheckResult>. As
 * with the GET helpers, the request gets its path, method, exception-handler group and tag first,
 * then the caller's block, then the global interceptor. The result type is set on the OkHttp
 * request so the converter knows the target type.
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
import com.daltanex.xunyee.model.CheckResult

import java.util.concurrent.CancellationException

import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.postCheckResult(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BasicData<CheckResult> {
    // Cancellation check before building anything, so a cancelled scope sends nothing.
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The caller's block is where the POST body and parameters get added.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Tell the converter which type the response body should be parsed into
    request.okHttpRequest.setKType(typeOf<BasicData<CheckResult>>())
    // Blocks until the server replies; this call is not covered by the try below.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<BasicData<CheckResult>>(
            typeOf<BasicData<CheckResult>>().javaType,
            response
        ) as BasicData<CheckResult>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other throwable from conversion becomes a ConvertException with the response
        // attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
