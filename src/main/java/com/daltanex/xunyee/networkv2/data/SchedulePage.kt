/*
 * Groups schedule entries under one month string; both properties can be reassigned and the list
 * itself is mutable.
 */
package com.daltanex.xunyee.networkv2.data

import java.util.ArrayList

data class SchedulePage(
    var date_month: String,
    var schedules: ArrayList<Schedule>,
)
