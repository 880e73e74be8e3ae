package app.prefs2

import app.payment.initiative.CoachMarkCount

/**
 * The guideline coach mark count kept in the preferences: read with getValue, overwritten with
 * updateCount.
 */
interface MutableGuidelineCoachMarkRepo {
    fun getValue(): CoachMarkCount

    fun updateCount(count: Int)
}
