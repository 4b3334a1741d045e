/*
 * Shifts a minute-precision date-time text by a number of seconds, in the device's time zone.
 */
package com.obdera.yczscy.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Builds the start and end times of the date pickers' ranges.
 */
public class PrepareUtil {

    /**
     * Moves a "yyyy-MM-dd HH:mm" time by offsetSeconds (negative for earlier) and gives it back
     * in the same form, e.g. getTime("2020-01-01 08:00", 86400) gives "2020-01-02 08:00". A text
     * that does not parse is given back unchanged.
     */
    public static String getTime(String date, long offsetSeconds) {
        // The parser is lenient by default, so an out-of-range "2020-01-32 08:00" rolls over to
        // 2020-02-01 08:00 rather than failing.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date time = format.parse(date);
            // Seconds become milliseconds in long arithmetic; e.g. -3600 moves 08:00 back to
            // 07:00, and 90 gives 08:01 because the pattern drops seconds.
            return format.format(new Date(time.getTime() + offsetSeconds * 1000));
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }
}
