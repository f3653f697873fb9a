// Stand-in for drake Serialize: property delegates persisted in MMKV (SharedPreferences of the same name when MMKV is not initialized).
package com.drake.serialize.serialize

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.drake.serialize.serialize.annotation.SerializeConfig
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Turns values other than String/Boolean/Int/Long/Float/Double into bytes and back. */
interface SerializeHook {
    fun <T> serialize(name: String, type: Class<T>, data: Any): ByteArray?
    fun <T> deserialize(name: String, type: Class<T>, bytes: ByteArray): Any?
}

object Serialize {
    /** Must be set before other types are stored; without it they are refused. */
    var hook: SerializeHook? = null
}

/**
 * Property stored under its name (or [name]) in the MMKV file named by the owner's @SerializeConfig (the default
 * file otherwise). Every read goes to storage.
 */
inline fun <reified T> serial(default: T, name: String? = null): ReadWriteProperty<Any, T> =
    SerialDelegate(T::class.java, default, false) { name }

/** Like [serial], but the value is read once and then kept in memory (writes still go to storage). */
inline fun <reified T> serialLazy(default: T, name: String? = null): ReadWriteProperty<Any, T> =
    SerialDelegate(T::class.java, default, true) { name }

@PublishedApi
internal class SerialDelegate<T>(
    private val type: Class<T>,
    private val default: T,
    private val lazy: Boolean,
    private val name: () -> String?
) : ReadWriteProperty<Any, T> {
    private var cachedKey: String? = null
    private var cached: T? = null
    // The store the cached value came from: a new application (process) has a new one and reads afresh.
    private var cachedStore: SharedPreferences? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        val key = name() ?: property.name
        val kv = store(thisRef)
        @Suppress("UNCHECKED_CAST")
        if (lazy && cachedKey == key && cachedStore === kv) return cached as T
        val value = read(kv, key)
        if (lazy) {
            cachedKey = key
            cached = value
            cachedStore = kv
        }
        return value
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val key = name() ?: property.name
        val kv = store(thisRef)
        write(kv, key, value)
        if (lazy) {
            cachedKey = key
            cached = value
            cachedStore = kv
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun read(kv: SharedPreferences, key: String): T {
        if (!kv.contains(key)) return default
        val cls = (default?.javaClass ?: type) as Class<*>
        return when (cls) {
            String::class.java -> kv.getString(key, null)
            Boolean::class.javaObjectType -> kv.getBoolean(key, false)
            Int::class.javaObjectType -> kv.getInt(key, 0)
            Long::class.javaObjectType -> kv.getLong(key, 0)
            Float::class.javaObjectType -> kv.getFloat(key, 0f)
            Double::class.javaObjectType -> Double.fromBits(kv.getLong(key, 0))
            else -> kv.getString(key, null)?.let { hook(key).deserialize(key, cls, Base64.decode(it, Base64.NO_WRAP)) }
        } as T
    }

    private fun write(kv: SharedPreferences, key: String, value: T) {
        val editor = kv.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putLong(key, value.toRawBits())
            else -> editor.putString(key, Base64.encodeToString(hook(key).serialize(key, value.javaClass, value), Base64.NO_WRAP))
        }
        editor.apply()
    }

    private fun hook(key: String) = Serialize.hook ?: error("Serialize.hook is not set; cannot store '$key'")
}

/** MMKV file of [owner] (MMKV implements SharedPreferences); SharedPreferences of that name if MMKV is not initialized. */
private fun store(owner: Any): SharedPreferences {
    val id = owner.javaClass.getAnnotation(SerializeConfig::class.java)?.mmapID
    if (MMKV.getRootDir() != null) return if (id == null) MMKV.defaultMMKV() else MMKV.mmkvWithID(id)
    val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    return app.getSharedPreferences(id ?: "mmkv.default", Context.MODE_PRIVATE)
}
