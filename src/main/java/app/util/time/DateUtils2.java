/*
 * Whole days, truncated, between now and a millisecond timestamp in either direction.
 */
package app.util.time;

import app.duration2.DateTimeUtils;

public final class DateUtils2 {
    public static final int getTimeDiffInDays(long diff) {
        // 86400000 ms is one day, so a 36-hour gap yields 1.
        return (int) (Math.abs(DateTimeUtils.Companion.nowUnixLong() - diff) / 86400000);
    }
}
