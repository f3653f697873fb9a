/*
 * Sends a POST to the given path and converts the response body into BasicData<BlogCommentModel>.
 * The caller's block configures the request first, then the global request interceptor sees it,
 * and the expected type is attached before the OkHttp request is built and executed synchronously
 * on the calling thread. Converter errors other than cancellation and NetException are wrapped in
 * ConvertException.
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
import com.daltanex.xunyee.model.BlogCommentModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

suspend fun CoroutineScope.postBlogComment(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): BasicData<BlogCommentModel> {
    // Throws CancellationException if the scope is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    // Runs after the caller's block, so the interceptor sees the parameters it set.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BasicData<BlogCommentModel>>())
    val okHttpRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter().onConvert<BasicData<BlogCommentModel>>(
            typeOf<BasicData<BlogCommentModel>>().javaType,
            response
        ) as BasicData<BlogCommentModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
