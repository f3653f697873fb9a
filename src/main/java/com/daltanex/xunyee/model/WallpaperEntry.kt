/*
 * Plain data holder with a default title and subtitle, without a @Serializable annotation.
 */
package com.daltanex.xunyee.model

data class WallpaperEntry(
    val title: String = "壁纸",
    val subtitle: String = "高清美图，一键保存原图"
)
