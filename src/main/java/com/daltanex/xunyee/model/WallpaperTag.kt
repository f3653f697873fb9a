/*
 * One decoded tag; WallpaperItem.tagText puts a # before each name.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.Serializable

@Serializable
data class WallpaperTag(
    val id: Int = 0,
    val name: String = "",
)
