/*
 * Fetches blog detail with a blocking OkHttp GET inside a coroutine and converts the body to
 * BasicData<BlogDetail>. A UrlRequest is built from the path, tagged and grouped by the caller's
 * exception handler. The caller's block and then the global interceptor adjust it before it runs.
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
import com.daltanex.xunyee.model.BlogDetail
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Runs the GET synchronously inside the caller's coroutine and converts the body
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.requestBlogDetail(
    path: String, tag: Any?, block: (UrlRequest.() -> Unit)?
): BasicData<BlogDetail> {
    val context = this.coroutineContext
    // Throws at once if the caller was already cancelled, before any request is built.
    context.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(context[CoroutineExceptionHandler])
    request.tag(tag)
    // Caller settings apply before the interceptor, so the interceptor sees them.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BasicData<BlogDetail>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert(typeOf<BasicData<BlogDetail>>().javaType, response) as BasicData<BlogDetail>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
