/*
 * Immutable pair of long values, duration and expiry, with getters and toString; the code sets no
 * units and checks no range or ordering between them.
 */
package app.style;

import org.jetbrains.annotations.NotNull;

public final class TimerProperties {

    public final long duration;
    public final long expiry;

    public TimerProperties(long duration, long expiry) {
        this.duration = duration;
        this.expiry = expiry;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final long getExpiry() {
        return this.expiry;
    }

    @Override
    @NotNull
    public String toString() {
        return "TimerProperties(duration=" + this.duration + ", expiry=" + this.expiry + ')';
    }
}
