/*
 * Records the elapsed-realtime clock reading, which counts deep sleep, at construction, next to a
 * ClockUtil.
 */
package com.alvotia.internal;

import android.os.SystemClock;

public final class ElapsedTimer {
    public final long startTime;
    public final ClockUtil clock;

    public ElapsedTimer(ClockUtil clock) {
        this.clock = clock;
        this.startTime = SystemClock.elapsedRealtime();
    }
}
