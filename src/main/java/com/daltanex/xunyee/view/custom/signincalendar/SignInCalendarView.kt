/*
 * Lays out one month as a seven-column grid below a row of weekday headers from the inflated
 * layout. onFinishInflate sizes the seven headers to square cells. setCalendar replaces the day
 * cells with one DayCell per day of the given month, Monday first. setCheckHistoryMap sets attrNum
 * on the current cells, so it must follow setCalendar.
 */
package com.daltanex.xunyee.view.custom.signincalendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import cell.DayCell
import com.daltanex.xunyee.R
import java.util.Calendar
import util.ScreenUtils

class SignInCalendarView(context: Context, attrs: AttributeSet) : GridLayout(context, attrs) {
    private val cachedViews = mutableMapOf<Int, View>()
    private val dayCells = mutableListOf<DayCell>()


    fun getCachedView(viewId: Int): View? {
        return cachedViews.getOrPut(viewId) { findViewById(viewId) ?: return null }
    }

    private var cellSize: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.view_sign_in_calendar, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The ScreenUtils result is split into seven columns, truncated by integer division.
        cellSize = ScreenUtils.dpToPx(context, ScreenUtils.screenWidth(context) - 30) / 7

        (getCachedView(R.id.tv_day_1) as TextView).layoutParams = LayoutParams(ViewGroup.LayoutParams(cellSize, cellSize))
        (getCachedView(R.id.tv_day_2) as TextView).layoutParams = LayoutParams(ViewGroup.LayoutParams(cellSize, cellSize))
        (getCachedView(R.id.tv_day_3) as TextView).layoutParams = LayoutParams(ViewGroup.LayoutParams(cellSize, cellSize))
        (getCachedView(R.id.tv_day_4) as TextView).layoutParams = LayoutParams(ViewGroup.LayoutParams(cellSize, cellSize))
        (getCachedView(R.id.tv_day_5) as TextView).layoutParams = LayoutParams(ViewGroup.LayoutParams(cellSize, cellSize))
        (getCachedView(R.id.tv_day_6) as TextView).layoutParams = LayoutParams(ViewGroup.LayoutParams(cellSize, cellSize))
        (getCachedView(R.id.tv_day_7) as TextView).layoutParams = LayoutParams(ViewGroup.LayoutParams(cellSize, cellSize))
    }

    fun setCalendar(calendar: Calendar) {
        // 清除现有的子视图
        for (dayCell in dayCells) {
            // Only day cells are removed; the headers stay.
            removeView(dayCell)
        }
        dayCells.clear()

        // Works on a copy so that setting day 1 leaves the caller's calendar unchanged.
        val month = calendar.clone() as Calendar
        month.set(Calendar.DAY_OF_MONTH, 1)

        // Turns DAY_OF_WEEK, Sunday 1 to Saturday 7, into Monday 1 to Sunday 7; Sunday gives 0,
        // which becomes 7.
        val firstDay = (month.get(Calendar.DAY_OF_WEEK) - 1).let { if (it == 0) 7 else it }
        val daysInMonth = month.getActualMaximum(Calendar.DAY_OF_MONTH)


        for (day in 1..daysInMonth) {
            // A month that starts on Wednesday has firstDay 3: day 1 goes to column (1+3-2)%7 = 2,
            // and day 6, a Monday, goes to column 0 of the next row.
            val cellIndex = (day + firstDay - 2) % 7
            val gridRow = (day + firstDay - 2) / 7

            val dayCell = DayCell(context, day)
            val layoutParams = LayoutParams().apply {
                width = cellSize
                height = cellSize
                columnSpec = spec(cellIndex)
                // Row 0 holds the headers, so day rows start at 1.
                rowSpec = spec(gridRow + 1)
            }

            addView(dayCell, layoutParams)
            dayCells.add(dayCell)
        }
    }

    fun setCheckHistoryMap(map: HashMap<Int, Int>) {
        // Index 0 is day 1; days missing from the map get 0, and keys beyond the month are
        // ignored.
        dayCells.forEachIndexed { index, dayCell ->
            dayCell.attrNum = map[index + 1] ?: 0
        }
    }
}
