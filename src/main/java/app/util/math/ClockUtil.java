/*
 * Reads wall-clock time as epoch milliseconds held in a double. It also converts the default time
 * zone's offset at a given instant into a Duration2 value, and that offset includes daylight
 * saving at the instant.
 */
package app.util.math;

import app.duration2.DateTimeUtils;
import app.duration2.Duration2;

import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

public final class ClockUtil {

    @NotNull public static final ClockUtil instance = new ClockUtil();

    public final double getCurrentTime() {
        return (double) System.currentTimeMillis();
    }

    public final double localTimezoneOffsetMinutes_794CumI(double unixTimeStamp) {
        return Duration2.Companion.fromMilliseconds_gTbgIl8(
                TimeZone.getDefault().getOffset(DateTimeUtils.getUnixMillisLong_impl(unixTimeStamp))
        );
    }
}
