package top.dorrador.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers for the calendar sheet.
 */
public class TimeUiltsZX {
    /**
     * Parses time with pattern; an unparseable string throws IllegalArgumentException.
     */
    public static Date convert2FormatDate(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(time);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static String convert2FormatString(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Number of days in the month of date.
     */
    public static int getDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Day of week of a yyyy-MM-dd day as Calendar.DAY_OF_WEEK: Sunday 1, Monday 2 … Saturday 7.
     */
    public static int getWeek(String day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(convert2FormatDate(day, "yyyy-MM-dd"));
        return calendar.get(Calendar.DAY_OF_WEEK);
    }
}
