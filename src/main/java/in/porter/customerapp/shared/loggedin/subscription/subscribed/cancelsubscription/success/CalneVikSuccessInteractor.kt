/*
 * Drives the cancel-subscription success dialog by passing params, the state holder, the
 * view-model mapper and the locale values into the base state-view-model interactor. Once the
 * interactor becomes active, it launches a collector that forwards each okay tap from the
 * presenter to the listener.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.success

import app.cancelsuccess.DialogListener
import app.cancelsuccess.CalneVikSuccessParams
import app.dialog.okay.ConfirmDialogListener
import app.dialog.okay.CalneVikSuccessMapper
import app.dialog.okay.CalneVikSuccessVM
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import landania.ViewModelDispatchers
import viewstate.OrderStateHolder
import app.compose.ComposeStabilityMarker as CalneVikSuccessState
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch

class CalneVikSuccessInteractor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    params: CalneVikSuccessParams,
    reducer: OrderStateHolder,
    vmMapper: CalneVikSuccessMapper,
    appLanguageRepo: LocaleSettings,
    val presenter: ConfirmDialogListener,
    val listener: DialogListener
) :
    BaseStateVMInteractor<CalneVikSuccessParams, CalneVikSuccessState, CalneVikSuccessVM>(
        dispatchers, exceptionHandler, reducer, vmMapper, appLanguageRepo.values, presenter, params
    ) {
    override fun didBecomeActive() {
        super.didBecomeActive()
        // Runs after the base activation; launch needs no receiver because the interactor itself
        // acts as the coroutine scope.
        launch { OkayTapHandler().invoke() }
    }

    // Forwards okay taps from the presenter to the listener
    inner class OkayTapHandler {
        suspend operator fun invoke() {
            val flow = presenter.didTapOkay()
            // Each emission of the tap flow calls listener.didTapOkay() once, through the base
            // class's foreground collection helper.
            collectSafeForeground(flow) { listener.didTapOkay() }
        }
    }

}
