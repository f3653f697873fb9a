/*
 * Persists a widget id, a person id and a string value in the person_info_widget store; clean sets
 * them back to 0, 0 and an empty string.
 */
package com.daltanex.xunyee.sp

import com.drake.serialize.serialize.annotation.SerializeConfig
import com.drake.serialize.serialize.delegate.serialLazy

@SerializeConfig(mmapID = "person_info_widget")
object PersonInfoWidget {
    var widgetId by serialLazy(0)
    var personId by serialLazy(0)
    var widgetPerson by serialLazy("") { "${widgetId}_${personId}" }//存储键名由widgetId和personId拼接
    fun clean() {
        widgetId = 0
        personId = 0
        widgetPerson = ""
    }
}
