/*
 * Holds one wallpaper record decoded with kotlinx.serialization. Every field has a default, so
 * missing keys still decode. Read-only properties build display strings from the record.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.smartKW

@Serializable
data class WallpaperItem(
    val id: Int = 0,
    val title: String = "",
    val cover: String = "",
    @SerialName("thumb_cover") val thumbCover: String = "",
    val width: Int = 0,
    val height: Int = 0,
    @SerialName("download_count") val downloadCount: Int = 0,
    @SerialName("star_count") val starCount: Int = 0,
    val tags: List<WallpaperTag> = emptyList(),
) {
    /**
     * Uses the full cover only when thumbCover is empty.
     */
    val displayCover: String
        get() = thumbCover.ifEmpty { cover }

    val downloadCountKW: String
        get() = downloadCount.smartKW()

    val starCountKW: String
        get() = starCount.smartKW()

    /**
     * Blank unless both sides are positive; 1080 by 1920 gives "1080x1920".
     */
    val ratioText: String
        get() = when {
            width <= 0 -> ""
            height <= 0 -> ""
            else -> "${width}x$height"
        }

    /**
     * Tags named a and b give "#a  #b"; no tags give an empty string.
     */
    val tagText: String
        get() = tags.joinToString("  ") { "#${it.name}" }
}
