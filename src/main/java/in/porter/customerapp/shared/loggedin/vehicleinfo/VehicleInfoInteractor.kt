/*
 * Runs a vehicle-info alert by reacting to the presenter's streams. When it becomes active it
 * records a load event and starts two collectors. Tapping okay records a click event and then
 * calls the done callback. Dismissing calls done without recording anything. The base interactor
 * receives the params, reducer, mapper and locale stream, and builds the view model from them.
 */
package `in`.porter.customerapp.shared.loggedin.vehicleinfo

import app.alert.AlertPresenter
import app.alert.VehicleInfoMapper
import app.alert.VehicleInfoVM
import app.order.analytics.OrderInfoAnalytics
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import app.stability3.DispatchedStateStore
import app.stability3.ModuleStability
import landania.ViewModelDispatchers
import app.vehicleinfo.DoneCallback
import app.vehicleinfo.VehicleInfoParams

class VehicleInfoInteractor(
    dispatcher: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    params: VehicleInfoParams,
    reducer: DispatchedStateStore,
    vmMapper: VehicleInfoMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: AlertPresenter,
    private val listener: DoneCallback,
    private val analytics: OrderInfoAnalytics
) : BaseStateVMInteractor<VehicleInfoParams, ModuleStability, VehicleInfoVM>(
    dispatchers = dispatcher,
    coroutineExceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = appLanguageRepo.values,
    presenter = presenter,
    params = params
) {

    /**
     * The analytics call and both handlers each get their own launch, so they run at the same time
     * and none waits for another.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            analytics.trackVehicleInfoLoaded()
        }
        // Each handler suspends while it collects. Calling them one after the other in one
        // coroutine would never start the dismiss handler if the okay stream doesn't end.
        launch { OkayTapHandler().invoke() }
        launch { DismissHandler().invoke() }
    }

    inner class OkayTapHandler {
        suspend operator fun invoke() {
            presenter.didTapOkay().collectSafeForeground {
                // The click event is sent in a separate coroutine, so listener.done() runs without
                // waiting for analytics.
                launch {
                    analytics.trackOkayClicked()
                }
                listener.done()
            }
        }
    }

    inner class DismissHandler {
        suspend operator fun invoke() {
            // Dismissal ends the alert the same way as okay, but records no event.
            presenter.didDismiss().collectSafeForeground {
                listener.done()
            }
        }
    }
}
