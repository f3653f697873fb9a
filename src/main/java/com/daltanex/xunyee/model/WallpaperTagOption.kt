/*
 * Pairs a nullable id and a name with a mutable selection flag that starts false.
 */
package com.daltanex.xunyee.model

data class WallpaperTagOption(
    val id: Int?,
    val name: String,
    var isSelected: Boolean = false
)
