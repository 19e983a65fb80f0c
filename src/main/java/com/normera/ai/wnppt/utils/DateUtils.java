/*
 * Formats epoch milliseconds as text in one of a fixed set of patterns, using the China locale and
 * the device's default time zone.
 */
package com.normera.ai.wnppt.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public enum DatePattern {
        /** record lists */
        ALL_TIME("yyyy-MM-dd HH:mm:ss"),
        /** day folder of an OSS upload */
        ALL_TIME_H("yyyyMMdd"),
        /** request field "t" */
        ALL_TIME_HMS("yyyyMMddHHmmss"),
        /** file-name suffix of an export (file-name safe) */
        ALL_TIME_S("yyyyMMdd_HHmmss"),
        ONLY_DAY("yyyy-MM-dd"),
        ONLY_MINUTE("yyyy-MM-dd HH:mm");

        private final String pattern;

        DatePattern(String pattern) {
            this.pattern = pattern;
        }

        public String getPattern() {
            return pattern;
        }
    }

    public static long currTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String stampToDate(long millis, DatePattern pattern) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads; for example, 0 millis with ONLY_DAY gives 1970-01-01 when the zone is UTC.
        return new SimpleDateFormat(pattern.getPattern(), Locale.CHINA).format(new Date(millis));
    }

    public static String getNowDate(DatePattern pattern) {
        return stampToDate(currTimeMillis(), pattern);
    }
}
