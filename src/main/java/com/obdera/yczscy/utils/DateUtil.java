/*
 * Formats dates as text in the device's default time zone, with one pattern per method.
 */
package com.obdera.yczscy.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts: the day string that signs each request, and the time shown for a server timestamp.
 */
public class DateUtil {

    /**
     * The request's keyTime, e.g. 2019-03-01.
     */
    public static String getString(Date date) {
        // A fresh SimpleDateFormat is made on each call, as that class is not safe to share
        // between threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * Epoch milliseconds as shown on screen and taken by the date picker, e.g. 2019-03-01 08:30.
     */
    public static String stampToDate(long time) {
        // HH is the 24-hour clock; e.g. 0 in a UTC+8 zone gives 1970-01-01 08:00.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }
}
