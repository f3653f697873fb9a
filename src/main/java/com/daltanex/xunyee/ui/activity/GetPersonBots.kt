/*
 * Builds a GET request, lets the caller and then the global interceptor adjust it, records the
 * expected result type, runs the call on the current thread and converts the body into BasicData
 * holding a PersonBot list. Cancellation and network exceptions pass through unchanged, while any
 * other converter failure is wrapped together with the response.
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
import com.daltanex.xunyee.model.PersonBot
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Sends a GET request to [path] and converts the response body into [BasicData] holding a list of [PersonBot].
 */
@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.getPersonBots(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): BasicData<List<PersonBot>> {
    // Throws at once if the scope is already cancelled, before any request is built.
    this.coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(this@getPersonBots.coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // Runs last so the caller can override the path, method, group or tag set above.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BasicData<List<PersonBot>>>())
    // Synchronous OkHttp call that blocks this thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter().onConvert<Any>(typeOf<BasicData<List<PersonBot>>>().javaType, response) as BasicData<List<PersonBot>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
