/*
 * Holds a person's id, name and avatar, plus a mutable checkMy value that defaults to 0.
 */
package com.daltanex.xunyee.data

data class Person(val id: Int, val name: String, val avatar: String, var checkMy: Int = 0)
