/*
 * Shows a held Calendar's date as button text in yyyy-MM-dd form; setCalendar stores the calendar
 * and updates the text, and getCalendarStr formats it again on demand.
 */
package com.daltanex.xunyee.datacenter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class CalendarButton extends AppCompatButton {
    public Calendar calendar;


    public CalendarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final Calendar getCalendar() {
        return calendar;
    }

    /**
     * A null calendar fails at getTime here, while getCalendarStr returns an empty string until a
     * calendar is set.
     */
    public final void setCalendar(Calendar calendar) {
        this.calendar = calendar;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String dateNow = sdf.format(calendar.getTime());
        this.setText(dateNow);
    }

    public final String getCalendarStr() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return calendar != null ? sdf.format(calendar.getTime()) : "";
    }
}
