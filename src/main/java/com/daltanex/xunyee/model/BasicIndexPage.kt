package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 基础目录页
 */

@Serializable
data class BasicIndexPage<T>(
    var count: Int = 0,
    var pages: Int = 0,
    var current: Int = 0,
    @SerialName("data_time__gte")
    var dataTimeGte: String = "",
    @SerialName("data_time__lte")
    var dataTimeLte: String = "",
    var systime: String = "",
    @SerialName("today_reamin_second")
    var todayReaminSecond: Int = 0,
    var results: List<T>,
)
