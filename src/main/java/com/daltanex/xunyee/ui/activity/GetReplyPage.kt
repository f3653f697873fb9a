/*
 * Sends a blocking GET for a page of comment replies and converts the response to a typed page.
 * The caller's block and the global interceptor shape the request first. Conversion errors reach
 * the caller as exceptions.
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
import com.daltanex.xunyee.model.DouyinCommentReplyModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getReplyPage(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): BasicData<BasicPage<DouyinCommentReplyModel.Data>> {
    // Throws right away if the calling coroutine is already cancelled, before any request is
    // built.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        this.path = path
        this.method = Method.GET
        // Ties the request to the coroutine's exception handler, if the context has one.
        this.group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        // The caller's block runs after the defaults, so it can override path, method or tag and
        // add parameters.
        block?.invoke(this)
    }
    // The global interceptor sees the request after the caller's changes and before it is built.
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected result type on the request so the converter knows what to produce.
    request.okHttpRequest.setKType(typeOf<BasicData<BasicPage<DouyinCommentReplyModel.Data>>>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks the current thread until the response arrives, which is why callers run
    // this on Dispatchers.IO.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request
            .converter()
            .onConvert<BasicData<BasicPage<DouyinCommentReplyModel.Data>>>(
                typeOf<BasicData<BasicPage<DouyinCommentReplyModel.Data>>>().javaType,
                response
            ) as BasicData<BasicPage<DouyinCommentReplyModel.Data>>
    } catch (e: CancellationException) {
        // Cancellation is rethrown unchanged so that coroutine cancellation keeps working.
        throw e
    } catch (e: Throwable) {
        // Network exceptions pass through as they are. Any other failure is wrapped in a
        // ConvertException that keeps the response.
        when (e) {
            is NetException -> throw e
            else -> {
                throw ConvertException(
                    response,
                    "An unexpected error occurred in the converter",
                    e
                )
            }
        }
    }
}
