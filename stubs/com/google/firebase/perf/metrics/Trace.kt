// Stand-in for Firebase Performance's Trace (the SDK is not served by any registry): it notes when it
// was stopped, and reports to no service.
package com.google.firebase.perf.metrics

import android.os.SystemClock

class Trace internal constructor(val name: String) {
    var stoppedAt: Long = -1L
        private set

    fun stop() {
        if (stoppedAt < 0) stoppedAt = SystemClock.elapsedRealtime()
    }
}
