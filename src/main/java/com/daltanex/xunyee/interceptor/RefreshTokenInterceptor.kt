/*
 * Reads each response's JSON body for an app-level code and acts on it. Code 30001 clears the
 * saved login and passes the response on. Code 30002 makes a blocking call for a new token, saves
 * it, and replays the original request with the new token header. Any other code, or a body that
 * does not parse, passes through unchanged. Reading the body consumes it, so every path except the
 * replay returns a copy rebuilt from the string that was read.
 */
package com.daltanex.xunyee.interceptor

import com.drake.logcat.LogCat
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.model.AuthToken
import com.daltanex.xunyee.model.BasicData
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 用户 Token 刷新
 */
class RefreshTokenInterceptor : Interceptor {

    companion object {
        private const val CODE_TOKEN_EXPIRED = 30001
        private const val CODE_TOKEN_REFRESH = 30002
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // The request is always sent first and its body is checked only after the server answers,
        // so a refresh costs extra round trips.
        val response = chain.proceed(originalRequest)

        // The lock is on the class, so body checks and token refreshes from all threads and
        // instances run one at a time.
        synchronized(RefreshTokenInterceptor::class.java) {
            val responseBody = response.body
            val mediaType = responseBody?.contentType()
            // string() consumes the body, so every path below must rebuild the response. A
            // missing body becomes "", which fails JSON parsing. A failed read throws to the caller.
            val bodyString = responseBody?.string() ?: ""
            return try {
                val jsonObject = JSONObject(bodyString)
                // A body without an integer code gets -1 and takes the pass-through branch; for
                // example, {"msg":"ok"} is returned as it came.
                val code = jsonObject.optInt("code", -1)

                when (code) {
                    CODE_TOKEN_EXPIRED -> {
                        handleTokenExpired(response, bodyString, mediaType)
                    }

                    CODE_TOKEN_REFRESH -> {
                        // The chain is passed in so the replayed request can be sent from this
                        // same point in the interceptor chain.
                        handleTokenRefresh(chain, originalRequest, response, bodyString, mediaType)
                    }

                    else -> {
                        // 普通情况，重新构建 Response 返回
                        createResponse(response, bodyString, mediaType)
                    }
                }
            } catch (e: Exception) {
                LogCat.e("RefreshTokenInterceptor error: ${e.message}")
                // A body that isn't a JSON object is passed on as it came, with the original
                // status and headers.
                createResponse(response, bodyString, mediaType)
            }
        }
    }

    /**
     * 处理 Token 已过期的情况
     */
    private fun handleTokenExpired(response: Response, bodyString: String, mediaType: MediaType?): Response {
        LogCat.d("RefreshTokenInterceptor: Token已过期，需要重新登录")
        UserConfig.clean()
        return createResponse(response, bodyString, mediaType)
    }

    /**
     * 处理 Token 需要刷新的情况
     */
    private fun handleTokenRefresh(
        chain: Interceptor.Chain,
        originalRequest: Request,
        response: Response,
        bodyString: String,
        mediaType: MediaType?
    ): Response {
        // 检查用户是否已登录
        if (!UserConfig.isLogin) {
            LogCat.d("RefreshTokenInterceptor: 用户未登录，不进行token刷新")
            return createResponse(response, bodyString, mediaType)
        }
        
        try {
            LogCat.d("RefreshTokenInterceptor: 开始刷新token")
            
            // 调用刷新 Token 的接口
            val refreshTokenResponse = refreshToken()
            // A null data field means the refresh endpoint answered without a token payload.
            val data = refreshTokenResponse.data
            
            if (data != null) {
                // 刷新成功，保存新的 Token
                UserConfig.saveTokens(
                    token = data.token,
                    refreshToken = data.refresh_token
                )
                
                LogCat.d("RefreshTokenInterceptor: Token刷新成功")
                
                // 使用新 Token 重新构建原始请求
                val newRequest = originalRequest.newBuilder()
                    .header("token", UserConfig.token)
                    .build()
                
                // 关闭原始响应
                response.close()
                
                // 使用新 Token 重新发起请求
                return chain.proceed(newRequest)
            } else {
                LogCat.e("RefreshTokenInterceptor: Token刷新失败，返回数据为空")
                return createResponse(response, bodyString, mediaType)
            }
        } catch (e: Exception) {
            // This also catches a failure of the replayed request, in which case the caller gets
            // the original 30002 body.
            LogCat.e("RefreshTokenInterceptor: Token刷新失败: ${e.message}")
            // 刷新失败，返回原始响应内容
            return createResponse(response, bodyString, mediaType)
        }
    }

    /**
     * 调用刷新 Token 的接口
     */
    private fun refreshToken(): BasicData<AuthToken> {
        val request = Net.get("auth/refresh/token") {
            param("refresh_token", UserConfig.refreshToken)
        }
        
        // 手动应用拦截器
        NetConfig.requestInterceptor?.interceptor(request)
        
        // The expected result type is stored on the request so that the converter can read it when
        // decoding.
        request.okHttpRequest.setKType(typeOf<BasicData<AuthToken>>())
        val okHttpRequest = request.buildRequest()
        // execute() blocks the current thread, which is still holding the class lock, until the
        // refresh response arrives.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        try {
            // The request's converter decodes the body into BasicData<AuthToken>. Cancellations
            // and NetExceptions are rethrown as they are, and any other error is wrapped in a
            // ConvertException that carries the response.
            return response.request.converter().onConvert(typeOf<BasicData<AuthToken>>().javaType, response) as BasicData<AuthToken>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

    /**
     * 创建新的 Response
     */
    private fun createResponse(
        originalResponse: Response,
        bodyString: String,
        mediaType: MediaType?
    ): Response {
        // newBuilder keeps the original status, headers and request. Only the body is replaced,
        // with a fresh one over the string already read, so code downstream can read it again.
        return originalResponse.newBuilder()
            .body(bodyString.toResponseBody(mediaType))
            .build()
    }
}
