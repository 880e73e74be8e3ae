/*
 * Reads the network-synchronized clock on API 33 and later, and returns null on older releases or
 * when that clock throws.
 */
package com.alvotia.internal;

import android.os.Build;
import android.os.SystemClock;

public final class ClockUtil {
    public static Long getNetworkTimeMillis() {
        if (Build.VERSION.SDK_INT >= 33) {
            try {
                return SystemClock.currentNetworkTimeClock().millis();
            } catch (Throwable throwable) {}
        }
        return null;
    }
}
