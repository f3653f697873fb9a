package com.daltanex.xunyee.model

import java.time.LocalDate

/**
 * One day cell of the sign-in calendar. DateUtil fills date and day; CalendarActivity marks
 * enabled, checked days and their check label.
 */
class CalendarBean {
    lateinit var date: LocalDate
    var day: String = ""
    var isEnabled: Boolean = false
    var isChecked: Boolean = false
    var check: String = ""
    var title: String = ""
}
