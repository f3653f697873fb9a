/*
 * Holds two mutable app settings whose serialized keys are snake_case names set by SerialName.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys absent from input decode to the defaults: an empty URL and false.
 */
@Serializable
data class AppConfig(
    @SerialName("shop_url")
    var shopUrl: String = "",
    @SerialName("wallpaper_entry")
    var wallpaperEntry: Boolean = false,
)
