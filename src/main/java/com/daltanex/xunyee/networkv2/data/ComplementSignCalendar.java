/*
 * Immutable holder for one calendar entry with day, date, check_count and title strings, all set
 * once in the constructor and exposed only through getters.
 */
package com.daltanex.xunyee.networkv2.data;

public final class ComplementSignCalendar {
    private final String day;
    private final String date;
    private final String check_count;
    private final String title;

    /**
     * Arguments are stored as given, with no null or format checks.
     */
    public ComplementSignCalendar(String day, String date, String check_count, String title) {
        this.day = day;
        this.date = date;
        this.check_count = check_count;
        this.title = title;
    }

    public final String getCheck_count() {
        return this.check_count;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDay() {
        return this.day;
    }

    public final String getTitle() {
        return this.title;
    }
}
