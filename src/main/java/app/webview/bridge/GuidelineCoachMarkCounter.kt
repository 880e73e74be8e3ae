/*
 * Stores the guideline coach-mark count by writing through to MutableGuidelineCoachMarkRepo, and
 * reads the count from the repo's current value.
 */
package app.webview.bridge

import app.prefs2.MutableGuidelineCoachMarkRepo

class GuidelineCoachMarkCounter(private val mutableGuidelineCoachMarkRepo: MutableGuidelineCoachMarkRepo) {
    fun assignCount(count: Int) {
        mutableGuidelineCoachMarkRepo.updateCount(count)
    }

    fun requestCount(): Int {
        return mutableGuidelineCoachMarkRepo.getValue().count
    }
}
