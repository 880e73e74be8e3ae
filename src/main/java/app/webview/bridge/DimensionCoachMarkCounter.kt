/*
 * Stores and reads back a coach-mark count by writing to and reading from the injected
 * MutableCounter.
 */
package app.webview.bridge

import app.counter.MutableCounter

class DimensionCoachMarkCounter(private val mutableDimensionCoachMarkRepo: MutableCounter) {
    fun assignCount(count: Int) {
        mutableDimensionCoachMarkRepo.updateCount(count)
    }

    fun requestCount(): Int {
        return mutableDimensionCoachMarkRepo.value.count
    }
}
