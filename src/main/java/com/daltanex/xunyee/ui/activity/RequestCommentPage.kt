/*
 * Loads one page of comments as BasicData<BasicPage<DouyinCommentModel.Data>> through a GET that
 * blocks the calling thread inside a coroutine. The request takes its path and tag and joins the
 * group keyed by the context's exception handler. It is then changed by the optional block and the
 * global interceptor, executed, and converted to that type.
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
import com.daltanex.xunyee.model.DouyinCommentModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Runs the GET synchronously inside the caller's coroutine and converts the body
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.requestCommentPage(
    path: String, tag: Any?, block: (UrlRequest.() -> Unit)?
): BasicData<BasicPage<DouyinCommentModel.Data>> {
    val context = this.coroutineContext
    // A cancelled caller fails here before any network work starts.
    context.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(context[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected result type on the OkHttp request builder; the same type is passed to
    // onConvert below.
    request.okHttpRequest.setKType(typeOf<BasicData<BasicPage<DouyinCommentModel.Data>>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert(typeOf<BasicData<BasicPage<DouyinCommentModel.Data>>>().javaType, response)
                as BasicData<BasicPage<DouyinCommentModel.Data>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wraps other converter errors with the response attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
