// Stand-in for drake Serialize: serialLazy whose key may be computed on each access ([name] block).
package com.drake.serialize.serialize.delegate

import com.drake.serialize.serialize.SerialDelegate
import kotlin.properties.ReadWriteProperty

/** Like com.drake.serialize.serialize.serialLazy; the key is [name]() when given, else the property name. */
inline fun <reified T> serialLazy(default: T, noinline name: (() -> String)? = null): ReadWriteProperty<Any, T> =
    SerialDelegate(T::class.java, default, true) { name?.invoke() }
