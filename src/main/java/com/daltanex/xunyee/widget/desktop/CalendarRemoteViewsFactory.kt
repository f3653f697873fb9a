/*
 * Supplies a home-screen widget collection with one text item per day of the current month,
 * labelled "1" up to the month's last day. The day list is rebuilt in onCreate and again on each
 * onDataSetChanged, so a refresh after the month turns picks up the new length.
 */
package com.daltanex.xunyee.widget.desktop

import android.content.Context
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.daltanex.xunyee.R
import java.util.Calendar

class CalendarRemoteViewsFactory(private val context: Context) :
    RemoteViewsService.RemoteViewsFactory {

    /**
     * Assigned in onCreate, which must run before generateDates reads it.
     */
    private lateinit var calendar: Calendar
    private val dates = mutableListOf<String>()

    override fun onCreate() {
        calendar = Calendar.getInstance()
        generateDates()
    }

    override fun onDataSetChanged() {
        generateDates()
    }

    override fun onDestroy() {}

    override fun getCount(): Int = dates.size

    /**
     * Item at position p shows day p + 1.
     */
    override fun getViewAt(position: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_calendar_date_item)
        views.setTextViewText(R.id.tv_date, dates[position])
        return views
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount(): Int = 1

    override fun getItemId(position: Int): Long = position.toLong()

    override fun hasStableIds(): Boolean = true

    private fun generateDates() {
        dates.clear()
        calendar.timeInMillis = System.currentTimeMillis()
        // Jumping to day 1 sets the month whose length is measured next: a leap-year February
        // gives lastDay 29, so 29 items.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (day in 1..lastDay) {
            dates.add(day.toString())
        }
    }
}
