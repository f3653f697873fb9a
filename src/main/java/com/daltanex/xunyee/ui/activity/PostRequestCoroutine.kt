/*
 * Performs a blocking POST through the Net library's BodyRequest and returns the converted
 * BasicData. It follows the same steps as GetRequestCoroutine: set the path, group and tag, apply
 * the caller's block, let NetConfig's interceptor adjust the request, record the expected type,
 * then build and execute. Callers such as FollowCoroutine run it inside async on Dispatchers.IO.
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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@Suppress("FunctionName")
internal class PostRequestCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun invoke(scope: CoroutineScope): BasicData<Nothing> = scope.run {
        // Throws at once if the surrounding job was cancelled, so no call is made.
        coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        // Requests are grouped by the scope's exception handler so they can be cancelled together
        request.setGroup(coroutineContext[CoroutineExceptionHandler.Key])
        request.tag(tag)
        block?.invoke(request)
        val interceptor = NetConfig.requestInterceptor
        // The interceptor, if one is configured, runs after the block and can change what the
        // block set.
        interceptor?.interceptor(request)
        val type = typeOf<BasicData<Nothing>>()
        // The same type is stored on the request and passed to onConvert below.
        request.okHttpRequest.setKType(type)
        val okHttpRequest = request.buildRequest()
        // Runs synchronously on the current thread.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        // CancellationException and NetException are rethrown unchanged; other errors become a
        // ConvertException carrying the response.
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
