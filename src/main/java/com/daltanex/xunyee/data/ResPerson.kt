/*
 * Immutable person record that pairs an integer id with zh_name and avatar_custom strings.
 */
package com.daltanex.xunyee.data

data class ResPerson(val id: Int, val zh_name: String, val avatar_custom: String)
