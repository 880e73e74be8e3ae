package app.logger2;

import app.duration2.Duration2;

import org.jetbrains.annotations.NotNull;

public final class LogTimings {
    @NotNull
    public static final LogTimings instance = new LogTimings();
    /**
     * Ten minutes, held in the double form that Duration2 uses.
     */
    public static final double rollUpTime = Duration2.Companion.fromMinutes_gTbgIl8(10);

    public final double getROLL_UP_TIME_v1w6yZw() {
        return rollUpTime;
    }
}
