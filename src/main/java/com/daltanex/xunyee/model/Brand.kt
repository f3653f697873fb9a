/*
 * Holds a brand's ids, name, logo, links and finish time as one kotlinx.serialization record.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding fills in any missing key; SerialName maps the
 * snake_case keys onto the camelCase properties.
 */
@Serializable
data class Brand(
    var id: Int=0,
    @SerialName("site_id")
    var siteId: Int=0,
    @SerialName("person_id") var personId: Int=0,
    var name: String="",
    var logo: String="",
    var url: String="",
    @SerialName("url_wechat_h5") var urlWechatH5: String="",
    @SerialName("finish_time_new") var finishTimeNew: String="",

)
