/*
 * Plain JUnit tests of `DateUtil`: the calendar grid it builds around today, and its inclusive
 * ascending date ranges with their day labels.
 */
package com.daltanex.xunyee.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.DayOfWeek
import java.time.LocalDate

class DateUtilTest {

    @Test
    fun gridIsSixWeeksSundayToSaturdayWithTheLast31DaysEnabled() {
        val grid = DateUtil().initCalendar()
        val today = LocalDate.now()
        // Six full weeks of seven days each, so 42 cells.
        assertEquals(42, grid.size)
        assertEquals(DayOfWeek.SUNDAY, grid.first().date.dayOfWeek)
        assertEquals(DayOfWeek.SATURDAY, grid.last().date.dayOfWeek)
        val enabled = grid.filter { it.isEnabled }.map { it.date }
        // 31 enabled days means today and the 30 days before it, so the range starts at today−30.
        assertEquals(31, enabled.size)
        assertEquals(today, enabled.last())
        assertEquals(today.minusDays(30), enabled.first())
        // The day label is the day of the month with no padding.
        assertEquals(grid.last().date.dayOfMonth.toString(), grid.last().day)
    }

    @Test
    fun dateRangeIsInclusiveAndEmptyWhenReversed() {
        val d = LocalDate.of(2026, 2, 27)
        val range = DateUtil().getAscDateList(d, d.plusDays(2))
        // February of this year has 28 days, so two days past the 27th is the 1st, and the range
        // includes both ends.
        assertEquals(listOf("27", "28", "1"), range.map { it.day })
        assertEquals(1, DateUtil().getAscDateList(d, d).size)
        // An end before the start gives an empty list, not a reversed one.
        assertTrue(DateUtil().getAscDateList(d, d.minusDays(1)).isEmpty())
    }
}
