/*
 * Immutable record for one app release: version code and name, download URL, and a force-update
 * flag.
 */
package com.daltanex.xunyee.networkv2.data

data class Version(
    val apk_download_url: String,
    val created: String,
    val id: Int,
    val is_force: Boolean,
    val title: String,
    val update_message: String,
    val version_code: Int,
    val version_name: String,
)
