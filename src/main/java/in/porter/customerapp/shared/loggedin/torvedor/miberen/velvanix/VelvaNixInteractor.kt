/*
 * Drives a screen that uses a trip order, reason and comment from its params to let the user ask
 * for another driver, cancel anyway or dismiss. Once active, it logs the screen load and starts a
 * separate coroutine for each presenter event stream, with each stream handled by an inner handler
 * class. Reallocation and cancellation both run under the UI controller's loader, and an
 * OrderException from either is passed to the listener as an invalid order state. Reallocation
 * results and dismissals are also forwarded to the listener.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.velvanix

import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.OrderException
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.compose3.DefaultStore
import app.compose3.StabilityMarker
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.order7.OrderReallocator
import presenter.ReallocatePresenter
import app.reallocate.VelvaNixVM as ReallocateVm
import app.reallocate.VelvaNixMapper as ReallocateVmMapper
import landania.ViewModelDispatchers
import app.trip.ui.VelvaNixAnalytics
import app.trip.ui.VelvaNixParams
import app.trip.ui.TripOrderListener
import app.ui.controls.UiController
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class VelvaNixInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    internal val params: VelvaNixParams,
    reducer: DefaultStore,
    vmMapper: ReallocateVmMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: ReallocatePresenter,
    internal val velvaNixService: OrderReallocator,
    private val listener: TripOrderListener,
    private val uiUtility: UiController,
    private val analytics: VelvaNixAnalytics
) : BaseStateVMInteractor<VelvaNixParams, StabilityMarker, ReallocateVm>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    override fun didBecomeActive() {
        super.didBecomeActive()

        launch { analytics.logVelvaNixScreenLoaded() }

        // Each handler suspends while it collects its stream, so each one gets its own launch;
        // calling them one after another in a single coroutine would leave the later streams
        // waiting on the first.
        launch { GetAnotherDriverTapHandler()() }

        launch { CancelAnywayTapHandler()() }

        launch { DismissHandler()() }

    }

    inner class GetAnotherDriverTapHandler {

        suspend operator fun invoke() {
            presenter.didTapGetAnotherDriver().collectSafeForeground {

                analytics.logGetAnotherDriverBtnTap()

                // The try wraps both the loader call and onOrderReallocated, so an OrderException
                // thrown by either goes to onInvalidOrderState instead of escaping the collector.
                try {
                    val response = uiUtility.withLoader { velvaNix() }

                    listener.onOrderReallocated(response)

                } catch (e: OrderException) {
                    listener.onInvalidOrderState(e)
                }
            }

        }

        /**
         * Reallocates the order this screen was opened with, sending the chosen reason's id and
         * comment.
         */
        private suspend fun velvaNix() = velvaNixService.velvaNix(
                params.tripsOrder.crn,
                params.reason.id,
                params.cancellationComment
            )
    }


    inner class CancelAnywayTapHandler {

        suspend operator fun invoke() {
            presenter.didTapCancelAnyway().collectSafeForeground {

                try {
                    // The tap is logged inside the try, before the loader runs, so it is recorded
                    // even when cancelTrip then throws.
                    analytics.logCancelAnywayBtnTap()

                    uiUtility.withLoader { params.tripsRepo.cancelTrip(params.tripsOrder.crn, params.reason, params.cancellationComment) }

                } catch (e: OrderException) {
                    listener.onInvalidOrderState(e)
                }
            }

        }

    }

    inner class DismissHandler {

        suspend operator fun invoke() {
            // Dismissals go straight to the listener, with no analytics call or loader.
            presenter.didDismiss().collectSafeForeground { listener.onDismiss() }
        }
    }

}
