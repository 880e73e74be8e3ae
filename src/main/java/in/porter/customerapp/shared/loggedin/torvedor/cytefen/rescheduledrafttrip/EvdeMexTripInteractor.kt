package `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip

import app.ui.res.CrashExceptionHandler
import app.cytefen.cancel2.TormeNexService
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models.TorraNiaRequest
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import reschedule.EvdeMexTripListener as RescheduleListener
import stability2.ComposeStabilityMarker
import app.flow.StateViewModel
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.data.model.EvdeMexTripRequest
import app.reschedule.tracking.EvdeMexTripAnalytics
import evdemex.EvdeMexTripVM
import evdemex.EvdeMexTripMapper
import evdemex.EvdeMexTripScreen
import landania.ViewModelDispatchers
import trips.TripRepository
import app.ui.controls.UiController

class EvdeMexTripInteractor(
    stateDispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    stateStore: StateViewModel<ComposeStabilityMarker>,
    mapper: EvdeMexTripMapper,
    private val presenter: EvdeMexTripScreen,
    private val listener: RescheduleListener,
    private val params: EvdeMexTripPopup,
    private val uiUtility: UiController,
    private val service: TripRepository,
    private val torraNiaService: TormeNexService,
    private val analytics: EvdeMexTripAnalytics,
) : BaseStateVMInteractor<EvdeMexTripPopup, ComposeStabilityMarker, EvdeMexTripVM>(
    stateDispatchers,
    coroutineExceptionHandler,
    stateStore,
    mapper,
    localeStream,
    presenter,
    params,
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler suspends while it collects its tap stream, so each gets its own coroutine;
        // running both in one would leave the second never collected.
        launch { RightCtaTapHandler().invoke() }
        launch { LeftCtaTapHandler().invoke() }
        launch { analytics.logBottomSheetVisible() }
    }

    inner class LeftCtaTapHandler {
        suspend operator fun invoke() =
            collectSafeBackground(presenter.didTapLeftCta()) {
                // The left button cancels from the nudge popup but only goes back to slot
                // selection from the confirmation popup.
                when (params) {
                    is EvdeMexTripPopup.NudgePopup -> {
                        analytics.logCancelClicked()
                        cancelDraftOrder(params.order.crn, params.cancelReason, params.cancelComment)
                    }
                    is EvdeMexTripPopup.ConfirmationPopup -> {
                        analytics.logBackClicked()
                        // Passes no cancel reason, unlike the nudge path.
                        listener.openSlotSelectionScreen(null)
                    }
                }
            }

        private suspend fun cancelDraftOrder(orderId: String, cancelReason: Int, commentText: String?) {
            try {
                uiUtility.withLoader {
                    torraNiaService.cancelTrip(
                        TorraNiaRequest(
                            orderId,
                            cancelReason,
                            commentText,
                        ),
                    )
                }
                // Reached only when cancelTrip returns without throwing.
                listener.onCancellationSuccess()
            } catch (e: Exception) {
                CrashExceptionHandler(e)
                // A cancel failure is handed to the listener rather than shown here, unlike
                // reschedule failures.
                listener.onCancellationError()
            }
        }
    }

    inner class RightCtaTapHandler {
        suspend operator fun invoke() =
            collectSafeBackground(presenter.didTapRightCta()) {
                // The right button means "reschedule" on the nudge popup but "confirm" on the
                // confirmation popup, so the action depends on which popup variant was passed in.
                when (params) {
                    is EvdeMexTripPopup.NudgePopup -> {
                        analytics.logRescheduleClicked()
                        listener.openSlotSelectionScreen(params.cancelReason)
                    }
                    is EvdeMexTripPopup.ConfirmationPopup -> {
                        analytics.logConfirmRescheduleClicked()
                        rescheduleOrder(params.order.crn, params)
                    }
                }
            }

        /**
         * This params shadows the class property with the narrowed ConfirmationPopup type.
         */
        private suspend fun rescheduleOrder(crn: String, params: EvdeMexTripPopup.ConfirmationPopup) {
            try {
                uiUtility.withLoader {
                    service.rescheduleTrip(
                        EvdeMexTripRequest(slotId = params.slot.id, date = params.date.date, campaignId = params.campaignId),
                        crn,
                    )
                }
                listener.onEvdeMexTripSuccess(
                    params.slot,
                    params.date,
                    params.campaignId,
                )
            } catch (e: Exception) {
                CrashExceptionHandler(e)
                // A reschedule failure keeps the popup open and shows the exception's message; if
                // the message is null, the user sees nothing.
                e.message?.let { uiUtility.showMessage(it) }
            }
        }
    }
}
