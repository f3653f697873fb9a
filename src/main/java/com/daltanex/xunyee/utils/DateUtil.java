/*
 * Builds date cells for a calendar: a six-row grid that ends this week, with the days from 30 days
 * ago through today marked enabled. Both public methods build their beans through getAscDateList,
 * one CalendarBean per day.
 */
package com.daltanex.xunyee.utils;

import com.daltanex.xunyee.model.CalendarBean;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * 日历工具类
 */
public class DateUtil {


    //初始化 日历数据
    public List<CalendarBean> initCalendar(){
        // End is this week's Saturday: a Wednesday (value 3) adds 3 days, a Sunday (7, taken as 0) 6. Start is 41 days
        // earlier, a Sunday, giving 42 cells in six rows.
        LocalDate today = LocalDate.now();
        //截止日期
        LocalDate endDay = today.plusDays(6 - today.getDayOfWeek().getValue() % 7);
        //起始日期
        LocalDate startDay = endDay.minusDays(41);
        //最外层cell日期列表
        List<CalendarBean> listOld = getAscDateList(startDay,endDay);
        //内层日期
        LocalDate todayOld = today.minusDays(30);
        // This covers 31 days, inclusive, and all of them fall inside the grid, because the grid
        // starts at least 35 days before today.
        List<CalendarBean> listNew = getAscDateList(todayOld,today);
        // Each grid cell is checked against every enabled day by date value, about 42 × 31
        // comparisons.
        for (CalendarBean calendarBeanOuter : listOld) {
            for (CalendarBean calendarBean : listNew) {
                if (calendarBeanOuter.getDate().isEqual(calendarBean.getDate())){
                    calendarBeanOuter.setEnabled(true);
                }
            }
        }
        return listOld;
    }

    /**
     * Returns the same 31-day window as separate beans, not the grid's own cells.
     */
    public List<CalendarBean> enabledCalendar(){
        LocalDate today = LocalDate.now();
        LocalDate todayOld = today.minusDays(30);
        return getAscDateList(todayOld,today);
    }

    /**
     * 获取某日开始、某日结束中间的日期列表，日期按照升序排序
     */
    public List<CalendarBean> getAscDateList(LocalDate start, LocalDate end) {
        List<CalendarBean> list = new ArrayList<>();
        if (end.compareTo(start) < 0) {
            // 结束日期早于开始日期，返回空list
            return list;
        }
        while (true) {
            CalendarBean calendarBean = new CalendarBean();
            calendarBean.setDate(start);
            calendarBean.setDay(String.valueOf(start.getDayOfMonth()));
            list.add(calendarBean);
            // The check comes after the add, so the end date is included and equal start and end
            // give one bean.
            if (start.compareTo(end) >= 0) {
                break;
            }
            // LocalDate is immutable, so this changes only the local variable and never the
            // caller's date.
            start = start.plusDays(1L);
        }
        return list;
    }
}
