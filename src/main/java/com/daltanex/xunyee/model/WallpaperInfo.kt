/*
 * Holds one wallpaper record decoded by kotlinx.serialization, mapping snake_case keys to
 * properties and using zero, empty or null for absent fields. It then derives display strings for
 * the cover, file size, resolution and tags.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WallpaperInfo(
    val id: Int = 0,
    @SerialName("vcuser_id") val vcuserId: Int = 0,
    val title: String = "",
    val memo: String = "",
    val cover: String = "",
    @SerialName("thumb_cover") val thumbCover: String = "",
    val width: Int = 0,
    val height: Int = 0,
    @SerialName("file_size") val fileSize: Int = 0,
    @SerialName("view_count") val viewCount: Int = 0,
    @SerialName("download_count") val downloadCount: Int = 0,
    @SerialName("star_count") val starCount: Int = 0,
    @SerialName("download_unlock_type") val downloadUnlockType: Int? = null,
    @SerialName("ad_download_count") val adDownloadCount: Int = 0,
    @SerialName("is_vip") val isVip: Boolean = false,
    val tags: List<WallpaperTag> = emptyList()
) {
    /**
     * Uses thumbCover only when cover is an empty string.
     */
    val displayCover: String
        get() = cover.ifEmpty { thumbCover }

    val sizeText: String
        get() {
            if (fileSize <= 0) return ""
            val mb = fileSize / 1024f / 1024f
            // For example, a fileSize of 3145728 gives "3.0MB", while 512000 stays below 1 MB and
            // gives "500KB" by integer division.
            return if (mb >= 1f) "%.1fMB".format(mb) else "${fileSize / 1024}KB"
        }

    /**
     * Empty unless both dimensions are positive.
     */
    val resolutionText: String
        get() = if (width > 0 && height > 0) "$width x $height" else ""

    /**
     * Yields an empty string when tags is empty.
     */
    val tagText: String
        get() = tags.joinToString("  ") { "#${it.name}" }
}
