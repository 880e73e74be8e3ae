// Stand-in for Firebase Performance's Trace (the SDK is not served by any registry): it times itself
// and keeps its counters and attributes, but reports to no service.
package com.google.firebase.perf.metrics

import android.os.SystemClock

class Trace internal constructor(val name: String) {
    private var startedAt = -1L
    private var stoppedAt = -1L
    private val counters = HashMap<String, Long>()
    private val attributes = HashMap<String, String>()

    fun start() {
        if (startedAt < 0) startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (startedAt >= 0 && stoppedAt < 0) stoppedAt = SystemClock.elapsedRealtime()
    }

    fun incrementMetric(metricName: String, incrementBy: Long) {
        counters[metricName] = (counters[metricName] ?: 0L) + incrementBy
    }

    fun putMetric(metricName: String, value: Long) {
        counters[metricName] = value
    }

    fun getLongMetric(metricName: String): Long = counters[metricName] ?: 0L

    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }

    fun getAttribute(attribute: String): String? = attributes[attribute]
}
