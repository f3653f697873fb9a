/*
 * Holds album strings with a person string; count is stored as given, not taken from the list
 * size.
 */
package com.daltanex.xunyee.network.data

data class StarAlbum(
    val album_list: List<String>,
    val count: Int,
    val person: String
)
