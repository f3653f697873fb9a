/*
 * Converts values to UTF-8 JSON bytes and back for the serialize library's storage. Each call
 * looks up a kotlinx serializer for the requested class and runs it through one shared lenient
 * Json instance, so write and read go through the same settings.
 */
package com.daltanex.xunyee.hook

import com.drake.serialize.serialize.SerializeHook
import com.tencent.mmkv.MMKV
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import java.lang.reflect.Type

/**
 * 序列化钩子(使用json的方式来实现mmkv序列化)
 */

class JsonSerializeHook: SerializeHook {

    /**
     * Unknown keys in stored JSON are skipped, so data saved with extra fields still decodes into
     * a class that lacks them.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true // 如果传入的是null值,作为其它类型,将使用默认值
    }

    override fun <T> serialize(
        name: String,
        type: Class<T>,
        data: Any
    ): ByteArray {
        // The serializer is looked up by runtime class, and the cast lets it accept data typed as
        // Any; toByteArray encodes the text as UTF-8.
        val serializer = Json.serializersModule.serializer(type as Type) as SerializationStrategy<Any>
        val jsonStr = json.encodeToString(serializer, data)
        return jsonStr.toByteArray()
    }

    override fun <T> deserialize(
        name: String,
        type: Class<T>,
        bytes: ByteArray
    ): Any? {
            val serializer = Json.serializersModule.serializer(type as Type) as DeserializationStrategy<Any>
            // decodeToString reads the bytes as UTF-8, matching how serialize wrote them.
            return json.decodeFromString(serializer, bytes.decodeToString())
    }
}
