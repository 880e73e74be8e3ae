/*
 * Forwards button taps from the presenter to the listener: a tap on either the cross or the ok
 * button asks the listener to detach IxbeVel. On activation, one coroutine per button collects
 * that button's tap stream through collectSafeForeground and calls detachIxbeVel for each emitted
 * tap. State, view-model mapping and locale values go straight to BaseStateVMInteractor.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.ixbevel

import app.flux.InteractorCoroutineExceptionHandler
import landania.ViewModelDispatchers
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import ixbevel.IxbeVelListener
import ixbevel.IxbeVelParams
import app.address.AddressState
import app.address.AddressViewModel
import tripdetailsui.IxbeVelPresenter
import tripdetailsui.IxbeVelState
import tripdetailsui.IxbeVelVmMapper

class IxbeVelInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    reducer: AddressViewModel,
    vmMapper: IxbeVelVmMapper,
    private val presenter: IxbeVelPresenter,
    params: IxbeVelParams,
    private val listener: IxbeVelListener
) : BaseStateVMInteractor<IxbeVelParams, AddressState, IxbeVelState>(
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
        // Each handler gets its own launch so both tap streams are collected at once; in one
        // coroutine, the first collection would hold off the second.
        launch {
            CrossButtonTapHandler().invoke()
        }
        launch {
            OkButtonTapHandler().invoke()
        }
    }
    inner class CrossButtonTapHandler{
        suspend fun invoke(){
            presenter.didTapCrossButton().collectSafeForeground {
                listener.detachIxbeVel()
            }
        }
    }

    inner class OkButtonTapHandler{
        suspend fun invoke(){
            presenter.didTapOkButton().collectSafeForeground {
                listener.detachIxbeVel()
            }
        }
    }
}
