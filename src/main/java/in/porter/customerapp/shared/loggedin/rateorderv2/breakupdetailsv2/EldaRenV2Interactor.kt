/*
 * Tracks when a fare breakup screen appears and handles its dismiss button, after which the screen
 * plays no further part. When active, it launches two coroutines. One runs once and logs the
 * number of fare components. The other collects dismiss taps, logging each one before telling the
 * listener to dismiss.
 */
package `in`.porter.customerapp.shared.loggedin.rateorderv2.breakupdetailsv2

import app.dismissal.EldaRenV2VM as EldaRen
import app.dismissal.EldaRenMapper
import app.dismissal.DismissEvents
import app.fare3.CompletedSubFareV2LineItem
import app.flux.InteractorCoroutineExceptionHandler
import dialog.EldaRenAnalytics
import dialog.EldaRenV2Params
import dialog.DismissListener
import app.ui.stability.DeleteAccountStability as BreakupState
import app.ui.stability.EmptyStateViewModel
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

class EldaRenV2Interactor(
    dispatchers: ViewModelDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: EmptyStateViewModel,
    vmMapper: EldaRenMapper,
    private val presenter: DismissEvents,
    private val listener: DismissListener,
    private val params: EldaRenV2Params,
    private val analytics: EldaRenAnalytics
) : BaseStateVMInteractor<EldaRenV2Params, BreakupState, EldaRen>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    override fun didBecomeActive() {
        super.didBecomeActive()

        // ScreenAppearTracker.invoke does not suspend, so this coroutine logs one event and ends.
        // DismissTapHandler keeps collecting until the interactor stops.
        launch { ScreenAppearTracker().invoke() }
        launch { DismissTapHandler().invoke() }
    }

    inner class ScreenAppearTracker {

        fun invoke() {
            // A component is either a top-level fare or one of its sub-fares. For example, two
            // fares with three and one sub-fares give 2 + 4 = 6 components.
            val faresList = params.eldaRenV2.faresList
            val listOfLineItems = arrayListOf<CompletedSubFareV2LineItem>().apply {
                faresList.forEach { lineItem ->
                    addAll(lineItem.subFaresList)
                }
            }
            // An empty fare list logs zero components.
            analytics.trackEldaRenV2ScreenAppear(
                numberOfComponents = params.eldaRenV2.faresList.size + listOfLineItems.size
            )
        }

    }

    inner class DismissTapHandler {

        suspend fun invoke() {
            presenter.didTapDismissBtn()
                .collectSafeForeground {
                    // Analytics is recorded before onDismiss, so the event is logged even if
                    // dismissing ends this interactor.
                    analytics.trackBackButtonClick()
                    listener.onDismiss()
                }
        }

    }
}
