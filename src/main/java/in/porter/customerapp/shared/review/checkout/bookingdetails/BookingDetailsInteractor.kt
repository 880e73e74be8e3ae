/*
 * Drives a booking-details dialog by listening, once active, to three presenter event streams
 * (cross tap, okay tap, dismiss), each in its own coroutine. Each event logs analytics and then
 * calls listener.done(). The handlers are inner classes, so they share the interactor's presenter,
 * analytics, listener and params.
 */
package `in`.porter.customerapp.shared.review.checkout.bookingdetails

import app.bookingdetails.BookingDetailsParams
import app.bookingdetails.BookingDetailsTracker
import app.bookingdetails.Completion
import app.compose.marker2.AppStateStore
import app.compose.marker2.StabilityMarker
import app.bookingdetails2.BookingDetailsMapper
import app.bookingdetails2.BookingDetailsVM
import app.bookingdetails2.DismissableDialogView
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

class BookingDetailsInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    val params: BookingDetailsParams,
    reducer: AppStateStore,
    vmMapper: BookingDetailsMapper,
    private val presenter: DismissableDialogView,
    private val listener: Completion,
    private val analytics: BookingDetailsTracker
) : BaseStateVMInteractor<BookingDetailsParams, StabilityMarker, BookingDetailsVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    params.appLanguageRepo.values,
    presenter,
    params
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each invoke is a suspend call, so running the three in one coroutine would start a
        // handler only after the previous one returned.
        launch { CrossTapHandler().invoke() }
        launch { OkayTapHandler().invoke() }
        launch { DismissHandler().invoke() }
    }

    inner class CrossTapHandler {
        suspend fun invoke() {
            presenter.didTapCross().collectSafeForeground {
                // Tracking calls are launched, not awaited, so listener.done() runs without
                // waiting for them.
                launch { analytics.logCrossBtnTap() }
                launch { analytics.trackCrossClicked(params.vehicle.id) }
                listener.done()
            }
        }
    }

    inner class OkayTapHandler {
        suspend fun invoke() {
            presenter.didTapOkay().collectSafeForeground {
                launch { analytics.logOkayBtnTap() }
                launch { analytics.trackOkayClicked(params.vehicle.id) }
                listener.done()
            }
        }
    }

    inner class DismissHandler {
        suspend fun invoke() {
            presenter.didDismiss().collectSafeForeground {
                // Unlike the tap handlers, dismissal logs one event inline, with no vehicle id,
                // before done().
                analytics.logDismiss()
                listener.done()
            }
        }
    }
}
