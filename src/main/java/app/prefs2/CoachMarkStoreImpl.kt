/*
 * Persists the courier-guidelines coach-mark count as an int preference and wraps reads in
 * CoachMarkCount.
 */
package app.prefs2

import app.payment.initiative.CoachMarkCount
import app.prefs4.PreferenceKey
import app.prefs4.ReadWriteKeyedPrefs

class CoachMarkStoreImpl(
    private val rootPrefs: ReadWriteKeyedPrefs,
) : MutableGuidelineCoachMarkRepo  {

    override fun getValue(): CoachMarkCount {
        return CoachMarkCount(
            rootPrefs.readInt(
                key = PreferenceKey.COURIER_GUIDELINES_COACH_MARK_COUNT, 0
            )
        )
    }

    /**
     * Writes count as is under the same key getValue reads, so callers must do any incrementing.
     */
    override fun updateCount(count : Int) {
        rootPrefs.writeInt(key = PreferenceKey.COURIER_GUIDELINES_COACH_MARK_COUNT, count)
    }

}
