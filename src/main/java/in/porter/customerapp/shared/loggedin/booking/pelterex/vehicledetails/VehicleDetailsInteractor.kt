/*
 * Drives a vehicle-details screen by collecting the presenter's done-tap and dismiss event streams
 * once the interactor becomes active, and signals completion to the listener for either event.
 * Params, view model, mapper and locale values are handed to the base state interactor at
 * construction.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicledetails

import app.fleet.ScreenEvents
import app.fleet.VehicleDetailsMapper
import app.fleet.VehicleDetailsVM
import app.flux.InteractorCoroutineExceptionHandler
import app.helper.VehicleDetailsAnalytics
import app.helper.CompletionListener
import app.helper.VehicleDetailsParams
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import app.language4.LocaleSettings as AppLanguageRepo
import stability.StabilityMarker
import stability.InitialStateHolder
import landania.ViewModelDispatchers

class VehicleDetailsInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    val params: VehicleDetailsParams,
    viewModel: InitialStateHolder,
    mapper: VehicleDetailsMapper,
    appLanguageRepo: AppLanguageRepo,
    private val presenter: ScreenEvents,
    private val listener: CompletionListener,
    private val analytics: VehicleDetailsAnalytics,
) : BaseStateVMInteractor<
        VehicleDetailsParams,
        StabilityMarker,
        VehicleDetailsVM,
        >(
    dispatchers,
    coroutineExceptionHandler,
    viewModel,
    mapper,
    appLanguageRepo.values,
    presenter,
    params
) {
    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler suspends for as long as its stream is collected, so each gets its own
        // coroutine; calling them in sequence would leave the dismiss stream unheard.
        launch { DoneTapHandler().invoke() }
        launch { DismissHandler().invoke() }
    }

    inner class DoneTapHandler {
        suspend operator fun invoke() {
            presenter.didTapDone().collectSafeForeground {
                // Both analytics calls run in their own coroutines, so listener.done() below runs
                // without waiting for them to finish.
                launch { analytics.logDoneTap() }
                launch { analytics.trackDoneClicked(params.vehicleDetail.id) }
                listener.done()
            }
        }
    }

    inner class DismissHandler {
        suspend operator fun invoke() {
            presenter.didDismiss().collectSafeForeground {
                // Dismissing sends the same completion signal as a done tap, but logs no
                // analytics.
                listener.done()
            }
        }
    }
}
