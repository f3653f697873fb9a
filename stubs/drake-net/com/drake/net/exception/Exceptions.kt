// Stand-in for drake Net: exceptions thrown by requests (network failure, HTTP failure, conversion failure).
package com.drake.net.exception

import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** A request failed; [cause] holds the network error when there is one. */
open class NetException(
    val request: Request?,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)

/** The server answered, but not successfully (e.g. an HTTP error code). */
class ResponseException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : NetException(response.request, message, cause)

/** The response could not be converted into the requested type. */
class ConvertException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : NetException(response.request, message, cause)
