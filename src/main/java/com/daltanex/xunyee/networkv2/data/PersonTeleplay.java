/*
 * Mutable record of a teleplay entry built with all five values at once: an int id, title and
 * character_name strings, a double report_1905_sum and a tv_first_play_date string. Each field has
 * a getter and a setter, and the only constructor takes every value, so each instance starts from
 * explicit arguments.
 */
package com.daltanex.xunyee.networkv2.data;

public final class PersonTeleplay {
    private int teleplay_id;
    private String title;
    private String character_name;
    /**
     * As a double, sums of fractional values carry binary rounding (0.1 + 0.2 gives
     * 0.30000000000000004), so exact equality tests after arithmetic can fail.
     */
    private double report_1905_sum;
    /**
     * Held as a plain String with no parsing or format check.
     */
    private String tv_first_play_date;

    public PersonTeleplay(int teleplay_id, String title, String character_name, double report_1905_sum, String tv_first_play_date) {
        this.teleplay_id = teleplay_id;
        this.title = title;
        this.character_name = character_name;
        this.report_1905_sum = report_1905_sum;
        this.tv_first_play_date = tv_first_play_date;
    }

    public final int getTeleplay_id() {
        return this.teleplay_id;
    }

    public final void setTeleplay_id(int teleplay_id) {
        this.teleplay_id = teleplay_id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getCharacter_name() {
        return this.character_name;
    }

    public final void setCharacter_name(String character_name) {
        this.character_name = character_name;
    }

    public final double getReport_1905_sum() {
        return this.report_1905_sum;
    }

    public final void setReport_1905_sum(double report_1905_sum) {
        this.report_1905_sum = report_1905_sum;
    }

    public final String getTv_first_play_date() {
        return this.tv_first_play_date;
    }

    public final void setTv_first_play_date(String tv_first_play_date) {
        this.tv_first_play_date = tv_first_play_date;
    }
}
