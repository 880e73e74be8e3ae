/*
 * Persists the courier dimensions coach mark count in keyed preferences. Each read of value
 * returns the current stored count, or 0 if none has been written.
 */
package app.counter

import app.payment.initiative.CoachMarkCount as CoachMarkCountValue
import app.prefs4.PreferenceKey
import app.prefs4.ReadWriteKeyedPrefs

class CoachMarkCountPrefs(private val rootPrefs: ReadWriteKeyedPrefs) : MutableCounter {
    override val value: CoachMarkCountValue
        get() = CoachMarkCountValue(
            count = rootPrefs.readInt(
                PreferenceKey.COURIER_DIMENSIONS_COACH_MARK_COUNT,
                0
            )
        )

    /**
     * Overwrites the stored count with the given number rather than incrementing it, so the caller
     * computes the new total.
     */
    override fun updateCount(count: Int) {
        rootPrefs.writeInt(PreferenceKey.COURIER_DIMENSIONS_COACH_MARK_COUNT, count)
    }
}
