/*
 * Serializable wrapper holding only a cover string, which is empty by default.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.Serializable

@Serializable
data class WallpaperDownload(
    val cover: String = ""
)
