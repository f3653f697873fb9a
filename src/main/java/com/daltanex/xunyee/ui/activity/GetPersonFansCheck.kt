/*
 * Fetches a single PersonFansCheck wrapped in BasicData with a GET request. The request is built,
 * handed to the caller's block and then to the global interceptor, tagged with its expected type,
 * executed synchronously and passed to the configured converter. Only converter failures other
 * than cancellation or network exceptions become ConvertException.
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
import com.daltanex.xunyee.model.PersonFansCheck
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Sends a GET request to [path] and converts the response body into [BasicData] holding a [PersonFansCheck].
 */
@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.getPersonFansCheck(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): BasicData<PersonFansCheck> {
    this.coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        // Groups the request under the scope's exception handler, which is null when the scope has
        // none.
        setGroup(this@getPersonFansCheck.coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    // Applied after the caller's block, so the interceptor sees the final settings.
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the target type on the underlying OkHttp request.
    request.okHttpRequest.setKType(typeOf<BasicData<PersonFansCheck>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter().onConvert<Any>(typeOf<BasicData<PersonFansCheck>>().javaType, response) as BasicData<PersonFansCheck>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
