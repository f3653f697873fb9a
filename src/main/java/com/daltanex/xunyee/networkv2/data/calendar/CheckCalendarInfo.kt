/*
 * Gathers two count types, ad-watch and sign-card counts, a date range, per-day results and a
 * closing date into one record.
 */
package com.daltanex.xunyee.networkv2.data.calendar

data class CheckCalendarInfo(
    val check__count: CheckCalendarInfoCount,
    val count: Int,
    val watch_ad_count: Int,
    val sign_card_count: Int,
    val date: CheckCalendarInfoDate,
    val results: List<CheckCalendarInfoItem>,
    val closing_date: String
)
