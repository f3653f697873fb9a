/*
 * Holds a time span whose start and end dates may each be null.
 */
package com.daltanex.xunyee.data

import java.util.Date

data class BenefitTimeSpan(
    val start: Date?,
    val end: Date?
)
