/*
 * Fills the delivery note info screen and reports when it is dismissed. Once active, it starts one
 * coroutine that hands params.info to the reducer and another that passes each dismiss event from
 * the presenter to the listener. The constructor passes the dispatchers, exception handler,
 * reducer, VM mapper, language values, presenter and params to BaseStateVMInteractor.
 */
package `in`.porter.customerapp.shared.loggedin.review.deliverynote.deliverynoteinfo

import deliverynoteinfocontract.DeliveryNoteInfoListener
import deliverynoteinfocontract.DeliveryNoteInfoParams
import deliverynoteinfostate.DeliveryNoteInfoReducer
import deliverynoteinfostate.DeliveryNoteInfoState
import app.flux.InteractorCoroutineExceptionHandler as InteractorExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import deliverynoteinfoview.DeliveryNoteInfoPresenter
import deliverynote.DeliveryNoteInfoVM
import deliverynoteinfoview.DeliveryNoteInfoVMMapper
import landania.ViewModelDispatchers as AppDispatchers
import app.language4.LocaleSettings as AppLanguageRepo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DeliveryNoteInfoInteractor(
    dispatchers: AppDispatchers,
    interactorCoroutineExceptionHandler: InteractorExceptionHandler,
    private val params: DeliveryNoteInfoParams,
    private val reducer: DeliveryNoteInfoReducer,
    vmMapper: DeliveryNoteInfoVMMapper,
    private val presenter: DeliveryNoteInfoPresenter,
    appLanguageRepo: AppLanguageRepo,
    internal val listener: DeliveryNoteInfoListener,
) : BaseStateVMInteractor<DeliveryNoteInfoParams, DeliveryNoteInfoState, DeliveryNoteInfoVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params,
) {
    override fun didBecomeActive() {
        // The base activation runs first. The two launches after it are separate coroutines, so
        // the item list update never waits on a dismiss event.
        super.didBecomeActive()
        launch { InfoItemListUpdater().invoke() }
        launch { DismissObserver().invoke() }
    }

    inner class InfoItemListUpdater {
        suspend operator fun invoke() {
            // Runs once per activation and loads the info items given at creation into state.
            reducer.updateInfoItemList(params.info)
        }
    }

    inner class DismissObserver {
        suspend operator fun invoke() {
            // collect suspends until the presenter's flow ends or the scope is cancelled. It calls
            // listener.dismiss() once for each event, repeats included.
            presenter.didDismiss()
                .collect(DismissFlowCollector())
        }

        // Forwards each dismiss event from the presenter to the listener
        private inner class DismissFlowCollector : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                listener.dismiss()
            }
        }
    }
}
