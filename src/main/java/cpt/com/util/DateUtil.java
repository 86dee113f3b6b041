/*
 * Converts between millisecond timestamps and date strings, making a new SimpleDateFormat on each
 * call so no formatter is shared.
 */
package cpt.com.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * "yyyy-MM-dd HH:mm:ss" to milliseconds; 0 when the text cannot be parsed.
     */
    public static long dateToStamp(String date) {
        if (date == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String getStringFromLong(long time, String pattern) {
        // The pattern must be valid for SimpleDateFormat, or an IllegalArgumentException is
        // thrown.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
