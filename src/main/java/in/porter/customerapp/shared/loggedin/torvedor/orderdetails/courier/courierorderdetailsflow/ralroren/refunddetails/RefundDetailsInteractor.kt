/*
 * Routes the refund details screen's close taps and collapse events to one dismiss-or-collapse
 * listener. The constructor hands the base interactor the state store, mapper, locale values,
 * presenter and params it uses to drive the view model. Once active, the interactor starts two
 * coroutines, each collecting a presenter stream and calling the same listener, so closing and
 * collapsing have the same result.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.refunddetails

import androidx.compose.runtime.internal.StabilityInferred
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.refund.DismissOrCollapseListener
import app.refund.RefundDetailsParams
import app.torvoVan.InitStateStore
import app.torvoVan.Stability
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import refunds.RefundDetailsMapper
import refunds.RefundDetailsPresenter
import refunds.RefundDetailsVm
import landania.ViewModelDispatchers

@StabilityInferred(parameters = 0)
class RefundDetailsInteractor constructor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    reducer: InitStateStore,
    vmMapper: RefundDetailsMapper,
    private val presenter: RefundDetailsPresenter,
    params: RefundDetailsParams,
    private val listener: DismissOrCollapseListener
) : BaseStateVMInteractor<RefundDetailsParams, Stability, RefundDetailsVm>(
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
        // Each handler gets its own coroutine because collecting a stream suspends, so a single
        // sequential collection would keep the second handler from ever starting.
        launch { CloseTapHandler().invoke() }
        launch { DismissHandler().invoke() }
    }

    /**
     * A close tap and a collapse both end in the same listener callback.
     */
    inner class CloseTapHandler {
        suspend operator fun invoke() {
            collectSafeBackground(
                presenter.didTapClose()
            ) { listener.onDismissOrCollapse() }
        }
    }

    inner class DismissHandler {
        suspend operator fun invoke() {
            collectSafeBackground(
                presenter.didCollapse()
            ) { listener.onDismissOrCollapse() }
        }
    }
}
