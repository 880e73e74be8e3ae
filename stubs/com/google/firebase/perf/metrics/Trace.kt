// Stand-in for Firebase Performance's Trace (the SDK is not served by any registry): it notes when it
// was started and stopped, and reports to no service.
package com.google.firebase.perf.metrics

import android.os.SystemClock

class Trace internal constructor(val name: String) {
    var startedAt: Long = -1L
        private set

    var stoppedAt: Long = -1L
        private set

    fun start() {
        if (startedAt < 0) startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (stoppedAt < 0) stoppedAt = SystemClock.elapsedRealtime()
    }
}
