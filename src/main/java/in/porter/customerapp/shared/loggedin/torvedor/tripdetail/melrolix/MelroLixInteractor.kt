/*
 * Runs a feedback bottom sheet for a trip: when it becomes active it bumps the sheet's show count
 * for the trip, logs that the sheet loaded, and starts three collectors on the presenter's event
 * streams. Option taps are logged and handed to the reducer. Submit taps read the selected option
 * from currState, turn it into a delivered or not-delivered status and pass it to the listener.
 * Dismiss taps go straight to the listener.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.melrolix

import app.feedback5.FeedbackCallback
import app.feedback5.FeedbackMarker
import app.feedback5.MelroLixParams
import app.feedback6.FeedbackAcknowledgementMapper
import app.feedback6.MelroLixVM
import app.feedback6.FeedbackEvents
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import `in`.porter.customerapp.shared.loggedin.entities.CustomerDnStatus
import `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.usecases.IxviLixShowCountUseCase
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import pod.acknowledgement.MelroLixState
import pod.acknowledgement.MelroLixViewModel
import ixvilix.IxviLixAnalyticsTracker
import landania.ViewModelDispatchers

@Suppress("LongParameterList")
class MelroLixInteractor(
    dispatcher: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    private val reducer: MelroLixViewModel,
    vmMapper: FeedbackAcknowledgementMapper,
    private val presenter: FeedbackEvents,
    private val listener: FeedbackCallback,
    private val params: MelroLixParams,
    private val analytics: IxviLixAnalyticsTracker
) : BaseStateVMInteractor<
        MelroLixParams,
        MelroLixState,
        MelroLixVM>(
    dispatcher,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each launch starts its own coroutine, so the count update and the load event do not wait
        // on the collectors, and each collector keeps listening on its own.
        launch { params.ixviLixShowCountUseCase.incrementShowCount(params.crnNumber) }
        launch { analytics.trackBottomSheetLoaded(params.vehicleId, params.crnNumber, params.sourceScreen) }
        launch { SubmitObserver().invoke() }
        launch { DismissObserver().invoke() }
        launch { FeedbackOptionObserver().invoke() }
    }

    fun setRouter(router: FeedbackMarker) {
        // The router is not used by this interactor
    }

    inner class FeedbackOptionObserver {
        suspend operator fun invoke() =
            presenter
                .onFeedbackOptionSelected()
                .collect { optionId ->
                    analytics.trackOptionSelected(
                        params.crnNumber,
                        params.vehicleId,
                        optionId
                    )
                    // Submit has no option id of its own and relies on the selection kept in
                    // state.
                    reducer.updateSelectedOption(optionId)
                }
    }

    inner class SubmitObserver {
        suspend operator fun invoke() = presenter
            .didTapSubmitFeedback()
            .collect {
                // With no option selected yet, the reason is 0, which is tracked as such and falls
                // to NOT_DELIVERED below.
                val reasonId = currState.selectedOptionId ?: 0
                analytics.trackSubmitClicked(
                    params.crnNumber,
                    reasonId
                )
                // Only option id 1 counts as delivered; ids 0, 2 or any other value give
                // NOT_DELIVERED.
                val status = if (reasonId == 1) CustomerDnStatus.DELIVERED else CustomerDnStatus.NOT_DELIVERED
                listener.submitFeedback(
                    status,
                    params.status
                )
            }
    }

    inner class DismissObserver {
        suspend operator fun invoke() =
            presenter
                .onDismissed()
                .collect { listener.onDismiss() }
    }
}
