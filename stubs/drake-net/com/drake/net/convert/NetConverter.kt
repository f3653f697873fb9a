// Stand-in for drake Net: the response converter interface and its default (String / ByteArray / Response).
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import com.drake.net.exception.ResponseException
import okhttp3.Response
import java.lang.reflect.Type

interface NetConverter {
    /**
     * Converts [response] into the requested type [succeed] (the same type is on the request as a KType:
     * `response.request.kType`). Throw a NetException (e.g. ResponseException) for a failed response.
     */
    @Throws(Throwable::class)
    fun <R> onConvert(succeed: Type, response: Response): R

    /** Returns the raw body as String or ByteArray, or the Response itself; fails on non-2xx HTTP codes. */
    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R {
            if (!response.isSuccessful) {
                response.close()
                throw ResponseException(response, "HTTP ${response.code}")
            }
            return when (succeed) {
                String::class.java, CharSequence::class.java -> response.body?.string()
                ByteArray::class.java -> response.body?.bytes()
                Response::class.java -> response
                else -> throw ConvertException(response, "No converter for $succeed")
            } as R
        }
    }
}
