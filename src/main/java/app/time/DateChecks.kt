package app.time;

import app.duration2.DateRange;
import app.duration2.DateTimeUtils;
import app.duration2.Duration2;

public final class DateChecks {
    /**
     * True when d falls in the range from today's start of day to its end of day.
     */
    public static final boolean isToday_2t5aEQU(double d) {
        DateTimeUtils.Companion companion = DateTimeUtils.companion;
        return DateRange.until_vXCLVB0(DateTimeUtils.getStartOfDay_TZYpA4o(companion.now_TZYpA4o()), DateTimeUtils.getEndOfDay_TZYpA4o(companion.now_TZYpA4o())).contains_2t5aEQU(d);
    }

    public static final boolean isYesterday_2t5aEQU(double d) {
        // Despite its name, this holds the start of today; the range runs from one day earlier up
        // to it.
        double previousDayDateTimeUtils = DateTimeUtils.getStartOfDay_TZYpA4o(DateTimeUtils.companion.now_TZYpA4o());
        return DateRange.until_vXCLVB0(DateTimeUtils.minus_xE3gfcI(previousDayDateTimeUtils, Duration2.companion.fromDays_gTbgIl8(1)), previousDayDateTimeUtils).contains_2t5aEQU(d);
    }
}
