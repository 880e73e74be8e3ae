/*
 * Runs a checkout sheet for labour add-on services. On activation it starts six coroutines, and
 * each one handles a single presenter event or logging step. A selection event carries a uuid,
 * which is looked up in the state's selmeDor list. The matching service is stored through the
 * reducer as the current labour service, and a later add tap forwards that service to the
 * listener. Cross taps and dismissals both end the flow through listener.done().
 */
package `in`.porter.customerapp.shared.review.checkout.galdeto

import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.booking.options.VasState.VasOnlyState.EnabledVas
import app.booking.options.VasState.PlusLabourVasState.EnabledPlusLabour
import app.flux.InteractorCoroutineExceptionHandler
import app.selmedor.GaldeToState
import app.selmedor.SelmeDorStore
import app.language4.LocaleSettings
import app.loader.vas.GaldeToMapper
import app.loader.vas.GaldeToVM
import app.loader.vas.LoaderVasContract
import app.vas.GaldeToAnalytics
import app.vas.GaldeToParams
import app.vas.VasAdditionListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import landania.ViewModelDispatchers

class GaldeToInteractor(
    dispatchers: ViewModelDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    vmMapper: GaldeToMapper,
    appLanguageRepo: LocaleSettings,
    params: GaldeToParams,
    private val reducer: SelmeDorStore,
    private val presenter: LoaderVasContract,
    private val listener: VasAdditionListener,
    private val analytics: GaldeToAnalytics,
) : BaseStateVMInteractor<GaldeToParams, GaldeToState, GaldeToVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params,
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Unlike the other handlers, this one does not suspend, so it logs once from the state as
        // it is at activation.
        launch { HelperVasLogger()() }
        launch { LogGaldeToScrollHandler()() }
        launch { HandleLoaderVasSelection()() }
        launch { AddLoaderVasTapHandler()() }
        launch { CrossTapHandler()() }
        launch { DismissHandler()() }
    }


    private inner class LogGaldeToScrollHandler {
        // Only the first scroll of the instructions is logged
        suspend operator fun invoke() {
            presenter.onLabourInstructionScrolled().first()
            analytics.logLabourInstructionsScrolled()
        }
    }

    private inner class HelperVasLogger {
        operator fun invoke() {
            // The two checks are independent, so a list holding both kinds of service logs both
            // events, and an empty list logs neither.
            if (currState.selmeDor.any { it.labourService is EnabledVas }) {
                analytics.logHelperVasShown()
            }
            if (currState.selmeDor.any { it.labourService is EnabledPlusLabour }) {
                analytics.logHelperPlusLabourShown()
            }
        }
    }

    private inner class AddLoaderVasTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didTapAddLoaderVas()) {
                // If no service has been selected yet, the tap is ignored and nothing is logged or
                // forwarded.
                val vas = currState.currLabourVas ?: return@collectSafeForeground
                analytics.logAddLoaderVasTap(vas)
                listener.onLabourVasAdditionRequest(vas)
            }
        }
    }

    private inner class CrossTapHandler {
        suspend operator fun invoke() {
            // Cross taps and dismissals end the flow in the same way.
            collectSafeForeground(presenter.didTapCross()) { listener.done() }
        }
    }

    private inner class DismissHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didDismiss()) { listener.done() }
        }
    }

    private inner class HandleLoaderVasSelection {
        suspend operator fun invoke() {
            // distinctUntilChanged skips selecting the same uuid twice in a row. An unknown uuid,
            // or an entry whose labourService is null, is ignored.
            collectSafeForeground(presenter.loaderVasSelected().distinctUntilChanged()) { uuid ->
                val vas = currState.selmeDor.find { it.uuid == uuid }?.labourService ?: return@collectSafeForeground
                analytics.logLabourVasSelection(vas)
                // Storing the selection here is what the add-tap handler later reads as
                // currLabourVas.
                reducer.updateCurrLabourVas(vas)
            }
        }
    }

}
