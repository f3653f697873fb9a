/*
 * Models a user's sign-in calendar as decoded with kotlinx.serialization: a count, month and year
 * check counts, the queried date range and per-day results. Every property has a default, so
 * missing JSON fields decode to zero, empty strings or an empty list.
 */
package com.daltanex.xunyee.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 用户签到日历数据
 */
@Serializable
data class UserSignCalendar(
    var count: Int = 0,
    @SerialName("check__count")
    var checkCount: CheckCount = CheckCount(),
    var date: Date = Date(),
    @SerialName("closing_date")
    // 封盘时间
    var closingDate: String = "",
    @SerialName("sign_card_count")
    var signCardCount: Int = 0,
    @SerialName("watch_ad_count")
    var watchAdCount: Int = 0,
    var results: List<Result> = emptyList(),
) {

    /**
     * Decoded from the "check__count" object and holds one count for the month and one for the
     * year.
     */
    @Serializable
    data class CheckCount(
        var month: Int = 0,
        var year: Int = 0
    )

    /**
     * Lower (gte) and upper (lte) range bounds, each given as a string and as separate year, month
     * and day integers; nothing checks that the two forms agree.
     */
    @Serializable
    data class Date(
        @SerialName("date__gte")
        var dateGte: String = "",
        @SerialName("date__gte__year")
        var dateGteYear: Int = 0,
        @SerialName("date__gte__month")
        var dateGteMonth: Int = 0,
        @SerialName("date__gte__day")
        var dateGteDay: Int = 0,
        @SerialName("date__lte")
        var dateLte: String = "",
        @SerialName("date__lte__year")
        var dateLteYear: Int = 0,
        @SerialName("date__lte__month")
        var dateLteMonth: Int = 0,
        @SerialName("date__lte__day")
        var dateLteDay: Int = 0
    )

    /**
     * One entry in results, where check stays the raw integer and the date is split the same way
     * as in Date.
     */
    @Serializable
    data class Result(
        var check: Int = 0,
        var date: String = "",
        @SerialName("date__year")
        var dateYear: Int = 0,
        @SerialName("date__month")
        var dateMonth: Int = 0,
        @SerialName("date__day")
        var dateDay: Int = 0
    )
}
