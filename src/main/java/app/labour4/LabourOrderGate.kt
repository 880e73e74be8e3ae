/*
 * Returns true while the cached labour order count, read with 0 as default, stays below 3.
 */
package app.labour4

import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs

class LabourOrderGate(private val prefs: ReadWritePrefs) {

    operator fun invoke(): Boolean {
        val cacheKey = AppCacheKey.LABOUR_ORDER_COUNT
        val currentValue = prefs.readInt(cacheKey, 0)
        return currentValue < 3
    }

}
