/*
 * Mutable row of ranking figures: a character name, a teleplay title, a data_time string, several
 * long counts and a BigDecimal index. With only the implicit no-argument constructor and one
 * getter and setter per field, it is filled field by field after creation.
 */
package com.daltanex.xunyee.networkv2.data;

import java.math.BigDecimal;

public class PersonRankTableData {
    private String character_name;
    private String data_time;
    /**
     * Unset long fields stay 0 and unset String and BigDecimal fields stay null, so 0 can mean
     * either a zero count or a value never set.
     */
    private long douban_fan_count;
    private long huati_fan_count;
    private long huati_post_count;
    private long huati_read_count;
    /**
     * Held as BigDecimal, so the decimal value has no binary rounding; equals also compares scale
     * (2.0 vs 2.00 differ), while compareTo does not.
     */
    private BigDecimal teleplay_index;
    private String teleplay_title;
    private long tieba_member_count;
    private long weibo_fan_count;
    private long xunyee_check_sum;
    public String getCharacter_name() {
        return character_name;
    }

    public String getData_time() {
        return data_time;
    }

    public long getDouban_fan_count() {
        return douban_fan_count;
    }

    public long getHuati_fan_count() {
        return huati_fan_count;
    }

    public long getHuati_post_count() {
        return huati_post_count;
    }

    public long getHuati_read_count() {
        return huati_read_count;
    }

    public BigDecimal getTeleplay_index() {
        return teleplay_index;
    }

    public String getTeleplay_title() {
        return teleplay_title;
    }

    public long getTieba_member_count() {
        return tieba_member_count;
    }

    public long getWeibo_fan_count() {
        return weibo_fan_count;
    }

    public long getXunyee_check_sum() {
        return xunyee_check_sum;
    }

    /**
     * Each setter assigns its field directly with no checks, so negative counts or null strings
     * are kept as given.
     */
    public void setCharacter_name(String character_name) {
        this.character_name = character_name;
    }

    public void setData_time(String data_time) {
        this.data_time = data_time;
    }

    public void setDouban_fan_count(long douban_fan_count) {
        this.douban_fan_count = douban_fan_count;
    }

    public void setHuati_fan_count(long huati_fan_count) {
        this.huati_fan_count = huati_fan_count;
    }

    public void setHuati_post_count(long huati_post_count) {
        this.huati_post_count = huati_post_count;
    }

    public void setHuati_read_count(long huati_read_count) {
        this.huati_read_count = huati_read_count;
    }

    public void setTeleplay_index(BigDecimal teleplay_index) {
        this.teleplay_index = teleplay_index;
    }

    public void setTeleplay_title(String teleplay_title) {
        this.teleplay_title = teleplay_title;
    }

    public void setTieba_member_count(long tieba_member_count) {
        this.tieba_member_count = tieba_member_count;
    }

    public void setWeibo_fan_count(long weibo_fan_count) {
        this.weibo_fan_count = weibo_fan_count;
    }

    public void setXunyee_check_sum(long xunyee_check_sum) {
        this.xunyee_check_sum = xunyee_check_sum;
    }

}
