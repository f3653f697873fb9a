package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 基本数据页面信息类，用于封装从API获取的数据列表及其相关元数据。
 * 泛型T表示具体的数据项类型。
 *
 * @constructor 构造一个新的BasicOldPage实例，包含数据列表和各项元数据字段。
 * 除results外，所有字段默认为空或零值。
 */
@Serializable
data class BasicOldPage<T>(
    /** 数据项总数。初始为0。 */
    var count: Int = 0,

    /** 数据可以分割成的总页数。初始为0。 */
    var pages: Int = 0,

    /** 当前页码。初始为0。 */
    var current: Int = 0,

    /** 数据开始的时间字符串，初始为空。 */
    @SerialName("data_time__gte")
    var dataTimeGte: String = "",

    /** 数据结束的时间字符串，初始为空。 */
    @SerialName("data_time__lte")
    var dataTimeLte: String = "",

    /** 系统时间字符串，初始为空。 */
    var systime: String = "",

    /** 今日剩余秒数，初始为0。 */
    @SerialName("today_reamin_second")
    var todayReaminSecond: Int = 0,

    /** 包含实际数据项的列表，类型为T。 */
    var results: List<T>
)
