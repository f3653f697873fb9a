/*
 * Sends a POST body request and returns its converted BasicData holding an AIConversation,
 * following the same build, intercept, type-tag, execute and convert sequence as the GET helpers.
 * Any body must be set by the caller's block or the interceptor; this function adds none.
 */
package com.daltanex.xunyee.ui.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.daltanex.xunyee.model.AIConversation
import com.daltanex.xunyee.model.BasicData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Sends a POST request to [path] and converts the response body into [BasicData] holding an [AIConversation].
 */
@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.postChat(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): BasicData<AIConversation> {
    // Cancellation check before work begins, so a cancelled scope never sends the request.
    this.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(this@postChat.coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BasicData<AIConversation>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        // Only the BasicData class is checked by this cast; a wrong outer type throws here and is
        // wrapped below, while wrong contents surface later.
        response.request.converter().onConvert<Any>(typeOf<BasicData<AIConversation>>().javaType, response) as BasicData<AIConversation>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wraps unexpected failures with the response so callers can inspect it.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
