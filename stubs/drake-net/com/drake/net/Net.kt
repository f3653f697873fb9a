// Stand-in for drake Net: the Get/Post/Put request functions and Net.get, sending real OkHttp calls.
package com.drake.net

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** GET [path] (relative to NetConfig.host) with query params from [block]; the body is converted to [M]. */
inline fun <reified M> CoroutineScope.Get(path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null): Deferred<M> =
    netAsync(UrlRequest(), Method.GET, path, tag, block, typeOf<M>())

/** POST [path] with a form (or multipart, when files are given) body from [block]. */
inline fun <reified M> CoroutineScope.Post(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): Deferred<M> =
    netAsync(BodyRequest(), Method.POST, path, tag, block, typeOf<M>())

/** PUT [path] with a form (or multipart) body from [block]. */
inline fun <reified M> CoroutineScope.Put(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): Deferred<M> =
    netAsync(BodyRequest(), Method.PUT, path, tag, block, typeOf<M>())

object Net {
    /** Builds (does not send) a GET request; the caller executes it. */
    fun get(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): UrlRequest =
        UrlRequest().apply {
            setPath(path)
            method = Method.GET
            tag(tag)
            block?.invoke(this)
        }
}

/**
 * Runs the request on Dispatchers.IO. The job is a child of the caller's job (cancelling the scope cancels the
 * call) under a supervisor, so a failure surfaces from await() without cancelling the caller.
 */
@PublishedApi
internal fun <M, R : BaseRequest> CoroutineScope.netAsync(
    request: R, method: Method, path: String, tag: Any?, block: (R.() -> Unit)?, type: KType
): Deferred<M> {
    val supervisor = SupervisorJob(coroutineContext[Job])
    val deferred = async(Dispatchers.IO + supervisor) {
        request.setPath(path)
        request.method = method
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(type)
        request.execute<M>(type)
    }
    deferred.invokeOnCompletion { supervisor.complete() }
    return NetDeferred(deferred)
}

@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
@PublishedApi
internal suspend fun <M> BaseRequest.execute(type: KType): M {
    val okRequest = buildRequest()
    val call = okHttpClient.newCall(okRequest)
    val response = try {
        call.await()
    } catch (e: CancellationException) {
        throw e
    } catch (e: IOException) {
        throw NetException(okRequest, e.message, e)
    }
    return try {
        response.request.converter().onConvert<M>(type.javaType, response) as M
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

private suspend fun Call.await(): Response = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onResponse(call: Call, response: Response) = cont.resume(response) { response.close() }
        override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
    })
}
