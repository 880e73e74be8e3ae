/*
 * Holds one value together with the elapsed-realtime moment it was last set. It reports the value
 * as expired once ttlMillis has passed or when nothing is stored. The clock field is kept, but
 * every time reading goes straight to SystemClock.
 */
package com.alvotia.internal;

import android.os.SystemClock;

public final class ExpiringValue {

    public Object value = null;
    public long timestamp = 0L;
    public final ClockUtil clock;
    public final long ttlMillis;

    /**
     * Setting null makes isExpired return true no matter what the timestamp is.
     */
    public final void setValue(final Object newValue) {
        this.timestamp = SystemClock.elapsedRealtime();
        this.value = newValue;
    }

    public ExpiringValue(ClockUtil clock, long ttlMillis) {
        this.clock = clock;
        this.ttlMillis = ttlMillis;
    }

    /**
     * Worked example: with ttlMillis 5000 and a value set at 1000, a reading of 5999 gives 4999,
     * which is not expired, while 6000 gives 5000, which is expired.
     */
    public final boolean isExpired() {
        if (value == null) {
            return true;
        }
        final long now = SystemClock.elapsedRealtime();
        // A clock reading before the stored timestamp also counts as expired.
        return now < timestamp || now - timestamp >= ttlMillis;
    }
}
