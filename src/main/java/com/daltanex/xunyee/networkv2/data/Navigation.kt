/*
 * Holds one navigation item: icon, id, a params string, title and an integer type.
 */
package com.daltanex.xunyee.networkv2.data

data class Navigation(
    val icon: String,
    val id: Int,
    val params: String,
    val title: String,
    val type: Int,
)
