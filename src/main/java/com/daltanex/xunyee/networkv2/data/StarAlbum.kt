/*
 * Album entries with a count field independent of the list's size.
 */
package com.daltanex.xunyee.networkv2.data

data class StarAlbum(
    val album_list: List<String>,
    val count: Int,
    val person: String
)
