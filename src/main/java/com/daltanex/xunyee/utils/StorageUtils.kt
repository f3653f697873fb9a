/*
 * Measures and clears the app's on-disk storage grouped into categories. getAppStorageSummary
 * finds image, WebView and temp directories by name under the cache, files and WebView roots. It
 * sizes each group with one shared set of canonical paths, so every file counts only in the first
 * group that reaches it. clearSafeCache empties the cache and WebView cache directories and
 * deletes temp directories, and formatSize turns byte counts into short labels.
 */
package com.daltanex.xunyee.utils

import android.content.Context
import java.io.File
import java.util.Locale
import kotlin.io.deleteRecursively
import kotlin.io.walkTopDown
import kotlin.math.max

object StorageUtils {
    data class StorageCategory(
        val title: String,
        val sizeBytes: Long,
        val cleanable: Boolean,
        val description: String,
    )

    data class StorageSummary(
        val totalBytes: Long,
        val categories: List<StorageCategory>,
    ) {
        /**
         * Recomputed on each access. In getAppStorageSummary's list this covers every row but the
         * last.
         */
        val cleanableBytes: Long
            get() = categories.filter { it.cleanable }.sumOf { it.sizeBytes }
    }

    fun getAppStorageSummary(context: Context): StorageSummary {
        val appContext = context.applicationContext
        val countedFiles = mutableSetOf<String>()

        // Call order decides which category owns a file. Image, WebView and temp directories lie
        // inside the broader roots sized after them, so those roots only add what is left.
        // Example: a 2MB file in cacheDir/glide counts as image cache, not general cache.
        val imageCacheSize = sizeOfUniqueFiles(findImageCacheDirs(appContext), countedFiles)
        val webViewCacheSize = sizeOfUniqueFiles(findWebViewCacheDirs(appContext), countedFiles)
        val tempFileSize = sizeOfUniqueFiles(findTempDirs(appContext), countedFiles)
        val commonCacheSize = sizeOfUniqueFiles(getGeneralCacheDirs(appContext), countedFiles)
        val otherDataSize = sizeOfUniqueFiles(getOtherDataDirs(appContext), countedFiles)

        val categories = listOf(
            StorageCategory(
                title = "缓存",
                sizeBytes = commonCacheSize,
                cleanable = true,
                description = "浏览、接口和运行时产生的缓存",
            ),
            StorageCategory(
                title = "图片缓存",
                sizeBytes = imageCacheSize,
                cleanable = true,
                description = "已浏览图片的本地缓存",
            ),
            StorageCategory(
                title = "WebView 缓存",
                sizeBytes = webViewCacheSize,
                cleanable = true,
                description = "网页浏览产生的缓存",
            ),
            StorageCategory(
                title = "临时文件",
                sizeBytes = tempFileSize,
                cleanable = true,
                description = "上传、裁剪等流程生成的临时内容",
            ),
            StorageCategory(
                title = "其他数据",
                sizeBytes = otherDataSize,
                cleanable = false,
                description = "账号、配置、数据库等必要数据",
            ),
        )

        return StorageSummary(categories.sumOf { it.sizeBytes }, categories)
    }

    fun clearSafeCache(context: Context) {
        val appContext = context.applicationContext
        // Cache roots are kept and only emptied, which also removes image caches and temp
        // directories inside them. The temp search runs afterwards, so it mostly finds those under
        // filesDir and removes them whole.
        getGeneralCacheDirs(appContext).forEach(::deleteChildren)
        findTempDirs(appContext).forEach(::deleteRecursivelySafe)
        findWebViewCacheDirs(appContext).forEach(::deleteChildren)
    }

    fun formatSize(bytes: Long): String {
        // Negative input becomes zero. Examples: 500 gives "500B", 1536 gives "1.5KB", and 1048576
        // gives "1.0MB", which the replace below trims to "1MB".
        val safeBytes = max(bytes, 0L).toDouble()
        val kb = safeBytes / 1024.0
        val mb = kb / 1024.0
        val gb = mb / 1024.0
        val raw = when {
            gb >= 1.0 -> "%.1fGB".format(Locale.getDefault(), gb)
            mb >= 1.0 -> "%.1fMB".format(Locale.getDefault(), mb)
            kb >= 1.0 -> "%.1fKB".format(Locale.getDefault(), kb)
            else -> "${safeBytes.toLong()}B"
        }
        return raw.replace(".0", "")
    }

    private fun getGeneralCacheDirs(context: Context): List<File> {
        return listOfNotNull(context.cacheDir, context.externalCacheDir, context.codeCacheDir)
    }

    private fun getOtherDataDirs(context: Context): List<File> {
        val dataDir = File(context.applicationInfo.dataDir)
        return listOf(
            context.filesDir,
            File(dataDir, "databases"),
            File(dataDir, "shared_prefs"),
        )
    }

    private fun findImageCacheDirs(context: Context): List<File> {
        val imageCacheNames = setOf(
            "image_manager_disk_cache",
            "glide",
            "glide_cache",
            "picture_cache",
            "luban_disk_cache",
        )
        val roots = listOfNotNull(context.cacheDir, context.externalCacheDir)
        return findDirsByName(roots, imageCacheNames)
    }

    private fun findTempDirs(context: Context): List<File> {
        val tempNames = setOf("temp", "tmp")
        val roots = listOfNotNull(context.filesDir, context.cacheDir, context.externalCacheDir)
        return findDirsByName(roots, tempNames)
    }

    private fun findWebViewCacheDirs(context: Context): List<File> {
        val webViewRoot = File(context.applicationInfo.dataDir, "app_webview")
        val webViewNames = setOf("Cache", "Code Cache", "GPUCache", "GrShaderCache", "DawnCache")
        return findDirsByName(listOf(webViewRoot), webViewNames)
    }

    /**
     * Walks each root's whole tree and matches names ignoring case, so nested matches are returned
     * too. The dedupe by canonical path drops a directory found through two overlapping roots.
     */
    private fun findDirsByName(roots: List<File>, names: Set<String>): List<File> {
        val result = mutableListOf<File>()
        roots.forEach { root ->
            root.walkExistingFiles { file ->
                if (file.isDirectory && names.any { it.equals(file.name, ignoreCase = true) }) {
                    result.add(file)
                }
            }
        }
        return result.distinctBy(::safeCanonicalPath)
    }

    private fun sizeOfUniqueFiles(roots: List<File>, countedFiles: MutableSet<String>): Long {
        var total = 0L
        roots.forEach { root ->
            root.walkExistingFiles { file ->
                if (file.isFile && countedFiles.add(safeCanonicalPath(file))) {
                    total += file.length()
                }
            }
        }
        return total
    }

    /**
     * Missing roots are skipped, and errors on unreadable directories are ignored so the walk
     * continues. The root itself comes first.
     */
    private fun File.walkExistingFiles(action: (File) -> Unit) {
        if (!exists()) return
        walkTopDown()
            .onFail { _, _ -> }
            .forEach(action)
    }

    private fun deleteChildren(dir: File) {
        if (!dir.exists() || !dir.isDirectory) return
        // listFiles gives null on an I/O error, which is treated as empty.
        dir.listFiles()?.forEach(::deleteRecursivelySafe)
    }

    private fun deleteRecursivelySafe(file: File) {
        // Exceptions are swallowed and partial deletion goes unreported, so clearing continues
        // past files it cannot remove.
        runCatching { file.deleteRecursively() }
    }

    private fun safeCanonicalPath(file: File): String {
        // Canonical paths resolve symlinks, so one file reached two ways gets one key. If that
        // throws, the absolute path is used.
        return runCatching { file.canonicalPath }.getOrElse { file.absolutePath }
    }
}
