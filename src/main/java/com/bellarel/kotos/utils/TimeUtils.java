/*
 * Formats today's date as a yyyy-MM-dd string, and cuts the MM-dd part out of such a string.
 */
package com.bellarel.kotos.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期
 */
public class TimeUtils {

    /**
     * 今天，yyyy-MM-dd
     */
    public static String getNowDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * yyyy-MM-dd 取 MM-dd
     */
    public static String getMMDD(String date) {
        // Takes characters 5 through 9, so the input must follow the yyyy-MM-dd layout and be at
        // least 10 characters long.
        return date.substring(5, 10);
    }
}
