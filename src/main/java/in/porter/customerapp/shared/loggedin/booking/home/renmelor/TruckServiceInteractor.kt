/*
 * Turns taps on the truck service choices and dismissal of the screen into analytics events and
 * listener callbacks. When the interactor becomes active, it logs that the screen loaded and
 * starts four handlers, each collecting one presenter event stream. The local, outstation and
 * rental handlers each log two click events and then pass the request to the listener. The dismiss
 * handler only forwards the dismissal.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home.renmelor

import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.ridetype.RideTypeEvents
import app.ridetype.TruckServiceMapper
import app.ridetype.TruckServiceVM
import app.scheduling.state.SlotSelectionStateViewModel
import app.scheduling.state.StabilityMarker
import service.selection.ServiceSelectionListener
import service.selection.TruckServiceAnalytics
import service.selection.TruckServiceParams
import landania.ViewModelDispatchers

/**
 * Reducer, vmMapper and the locale values only go to the base class. Presenter is also kept here
 * so the handlers can read its streams.
 */
class TruckServiceInteractor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    params: TruckServiceParams,
    reducer: SlotSelectionStateViewModel,
    vmMapper: TruckServiceMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: RideTypeEvents,
    private val listener: ServiceSelectionListener,
    private val analytics: TruckServiceAnalytics
) : BaseStateVMInteractor<TruckServiceParams, StabilityMarker, TruckServiceVM>(
    dispatchers,
    exceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            analytics.logTruckServiceLoaded()
        }
        // Each handler suspends for as long as it collects its stream, so each one gets its own
        // launch. Calling them one after another would leave the later streams uncollected.
        launch { LocalTapHandler().invoke() }
        launch { OutstationTapHandler().invoke() }
        launch { RentalTapHandler().invoke() }
        launch { DismissHandler().invoke() }
    }

    inner class DismissHandler {
        suspend operator fun invoke() {
            presenter
                .didDismiss()
                .collectSafeForeground {
                    // Dismissal logs nothing and only notifies the listener.
                    listener.onDismiss()
                }
        }
    }

    inner class LocalTapHandler {
        suspend operator fun invoke() {
            presenter
                .didTapLocal()
                .collectSafeForeground {
                    // Both analytics calls run in their own coroutines, so the listener hears
                    // about the tap without waiting for logging to finish.
                    launch { analytics.logLocalClick() }
                    launch { analytics.logLocalClickV2() }
                    listener.onLocalServiceRequest()
                }
        }
    }

    inner class OutstationTapHandler {
        suspend operator fun invoke() {
            presenter
                .didTapOutStation()
                .collectSafeForeground {
                    launch { analytics.logOutstationClick() }
                    launch { analytics.logOutstationClickV2() }
                    listener.onOutstationServiceRequest()
                }
        }
    }

    inner class RentalTapHandler {
        suspend operator fun invoke() {
            presenter
                .didTapRental()
                .collectSafeForeground {
                    launch { analytics.logRentalClick() }
                    launch { analytics.logRentalClickV2() }
                    listener.onRentalServiceRequest()
                }
        }
    }
}
