package com.daltanex.xunyee.model

import kotlinx.serialization.Serializable

// 泛型的 BasicPage 类
@Serializable
data class BasicPage<T>(
    var current: Int,
    var size: Int,
    var pages: Int,
    var total: Int,
    var records: List<T>
)
