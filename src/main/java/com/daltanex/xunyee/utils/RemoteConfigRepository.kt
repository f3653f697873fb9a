/*
 * Fetches the app's remote config once and shares it: every read goes through getConfig, which
 * returns the cached value or awaits one shared request started under a lock in a main-thread
 * scope. The request caches its result and falls back to a default AppConfig on any failure, so no
 * further fetch happens once it completes. Timed callers get a default AppConfig if the wait runs
 * out.
 */
package com.daltanex.xunyee.utils

import com.drake.net.Get
import com.daltanex.xunyee.model.AppConfig
import com.daltanex.xunyee.model.BasicData
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

object RemoteConfigRepository {

    const val DEFAULT_SHOP_URL = "https://shop.example"

    private const val DEFAULT_TIMEOUT_MILLIS = 1_000L

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val lock = Any()

    @Volatile
    private var cachedConfig: AppConfig? = null

    @Volatile
    private var configRequest: Deferred<AppConfig>? = null

    suspend fun prefetch(timeoutMillis: Long = DEFAULT_TIMEOUT_MILLIS): AppConfig {
        return getConfig(timeoutMillis = timeoutMillis)
    }

    suspend fun getConfig(timeoutMillis: Long? = null): AppConfig {
        cachedConfig?.let { return it }

        val request = ensureConfigRequest()
        return if (timeoutMillis == null) {
            request.await()
        } else {
            // A timeout only cancels this wait, not the shared request, and the default returned
            // here is not cached, so a later call can still get the fetched config.
            withTimeoutOrNull(timeoutMillis) { request.await() } ?: AppConfig()
        }
    }

    suspend fun isWallpaperEntryEnabled(): Boolean {
        return getConfig(timeoutMillis = DEFAULT_TIMEOUT_MILLIS).wallpaperEntry
    }

    suspend fun getShopUrl(): String {
        val shopUrl = getConfig(timeoutMillis = DEFAULT_TIMEOUT_MILLIS).shopUrl.trim()
        // A blank value such as "  " trims to empty and falls back to DEFAULT_SHOP_URL.
        return shopUrl.ifEmpty { DEFAULT_SHOP_URL }
    }

    private fun ensureConfigRequest(): Deferred<AppConfig> {
        cachedConfig?.let { return CompletableDeferred(it) }

        return synchronized(lock) {
            // The check is repeated because another thread may have filled the cache between the
            // first check and taking the lock.
            cachedConfig?.let { return CompletableDeferred(it) }

            // An in-flight request is reused, so concurrent callers share one network fetch.
            configRequest?.takeIf { it.isActive }?.let { return it }

            scope.async {
                // Any failure falls back to the default config, which is cached as well
                val config = runCatching {
                    Get<BasicData<AppConfig>>("xunyee/config").await().data ?: AppConfig()
                }.getOrElse {
                    AppConfig()
                }.also { fetchedConfig ->
                    cachedConfig = fetchedConfig
                }

                config
            }.also { deferred ->
                configRequest = deferred
            }
        }
    }
}
