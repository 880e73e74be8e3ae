/*
 * Feeds a redeem screen's state and reacts to its redeem button. After activation it starts two
 * coroutines that run side by side. One takes redemption data from the repo, logs that it was
 * shown and writes it into the shared reducer. The other turns each redeem tap into an analytics
 * event plus a listener request. The base class ties the reducer, mapper, locale stream and
 * presenter into the view model.
 */
package `in`.porter.customerapp.shared.loggedin.review.mirarex

import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.redeem.MiraRexMapper
import app.redeem.MiraRexRedeemVM
import app.redeem.RedeemEvents
import app.review.mirarex.MiraRexAnalytics
import app.review.mirarex.MiraRexListener
import app.review.mirarex.MiraRexParams
import coins.redemption.MiraRexState
import coins.redemption.MiraRexStateHolder
import redeem2.RedeemState
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import mirarex.MiraRexRepo
import landania.ViewModelDispatchers

class MiraRexInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    params: MiraRexParams,
    private val reducer: MiraRexStateHolder,
    private val presenter: RedeemEvents,
    private val listener: MiraRexListener,
    vmMapper: MiraRexMapper,
    private val miraRexRepo: MiraRexRepo,
    private val analytics: MiraRexAnalytics
) : BaseStateVMInteractor<MiraRexParams, MiraRexState, MiraRexRedeemVM>(
    dispatchers = dispatchers,
    coroutineExceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = appLanguageRepo.values,
    presenter = presenter,
    params = params
) {
    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler runs in its own coroutine, so a long-lived stream collection does not block
        // the other.
        launch { MiraRexStreamHandler().invoke() }
        launch { RedeemTapHandler().invoke() }
    }

    private inner class RedeemTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(flow = presenter.didTapRedeem()) {
                // Records the tap before asking the listener to open the page.
                analytics.recordRedeemButtonTap()
                listener.onTalteLixPageRequest()
            }
        }
    }

    private inner class MiraRexStreamHandler {
        suspend operator fun invoke() {
            // Non-Applicable states are dropped, so the reducer keeps the last applicable info.
            // Repeated equal consecutive states neither re-log analytics nor re-update the
            // reducer.
            collectSafeForeground(
                flow = miraRexRepo.values
                    .filterIsInstance<RedeemState.Applicable>()
                    .distinctUntilChanged()
            ) {
                analytics.recordMiraRexInfoDisplayed(it.coins, it.value)
                reducer.updateMiraRexInfo(
                    redemptionStatus = it.redemptionStatus,
                    miraRex = it.coins,
                    coinsValue = it.value,
                    redeemText = it.tickerRedeemText
                )
            }
        }
    }
}
