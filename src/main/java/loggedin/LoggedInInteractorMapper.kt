/*
 * Serves as one of several mapping functions over a LoggedInInteractor, with caseIndex picking the
 * branch; each branch casts its input, so a null or mismatched value throws, and cases 0, 1 and 4
 * just return the interactor.
 */
package loggedin

import app.steps.Steps
import app.provider.RouterScreen
import campaign2.CampaignRepository
import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import app.tracking5.NavTab
import rewards.webview.flow.RewardsWebViewSubcomponent

internal class LoggedInInteractorMapper(val interactor: LoggedInInteractor, val caseIndex: Int) : (Any?) -> Any? {
  override fun invoke(it: Any?): Any?  = when(caseIndex) {
    0 -> with(interactor) { it as RouterScreen; this }

    1 -> with(interactor) { it as RouterScreen; this }

    2 -> with(interactor) { Steps.Step(it as Boolean, this) }

    3 -> with(interactor) { router.attachSubscriptionDetail(it as CampaignRepository) }

    4 -> with(interactor) { it as RouterScreen; this }

    else -> with(interactor) {
      // Any index other than 0 to 4 lands here, selects the COINS tab and returns Unit.
      it as RewardsWebViewSubcomponent
      mutableMenuRepo.updateMenu(
        NavTab.COINS
      )
      Unit
    }
  }
}
