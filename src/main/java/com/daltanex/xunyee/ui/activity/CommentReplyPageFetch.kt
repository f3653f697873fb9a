/*
 * Sends a GET to the given path and converts the response into BasicData wrapping a BasicPage of
 * DouyinCommentReplyModel.Data. It follows the same order as the POST helper: the caller's block,
 * the global interceptor, attaching the target type, building, and then a blocking OkHttp execute,
 * so callers must run it off the main thread.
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
import okhttp3.Request
import okhttp3.Response

suspend fun CoroutineScope.fetchCommentReplyPage(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): BasicData<BasicPage<DouyinCommentReplyModel.Data>> {
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // This is set on the builder before buildRequest, so the built request that the response
    // refers back to carries the expected type for the converter.
    request.okHttpRequest.setKType(typeOf<BasicData<BasicPage<DouyinCommentReplyModel.Data>>>())
    val okHttpRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter().onConvert<BasicData<BasicPage<DouyinCommentReplyModel.Data>>>(
            typeOf<BasicData<BasicPage<DouyinCommentReplyModel.Data>>>().javaType,
            response
        ) as BasicData<BasicPage<DouyinCommentReplyModel.Data>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped with the response attached. Callers therefore see
        // only cancellation, NetException or ConvertException from this step.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
