package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 轮播图数据项
 */
@Serializable
data class BannerItem(
    var id: Int = 0,
    var title: String = "",
    var memo: String = "",
    var pic: String = "",
    var url: String = "",
    @SerialName("type_id")
    var typeId: Int = 0,
    @SerialName("start_time")
    var startTime: String = "",
    @SerialName("finish_time")
    var finishTime: String = "",
    var sequence: Int = 0
)
