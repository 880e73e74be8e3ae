/*
 * Hands a count to presenter.passGuidelineCoachMarkCount after switching to the main dispatcher.
 */
package `in`.porter.customerapp.shared.root.webview.talberen

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TalbeRenWebViewInteractor.GuidelineCoachMarkCountPasser(count: Int) {
    withContext(Dispatchers.Main) { presenter.passGuidelineCoachMarkCount(count = count) }
}
