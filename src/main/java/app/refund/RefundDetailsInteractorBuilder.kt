package app.refund

import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.torvoVan.InitStateStore
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.refunddetails.RefundDetailsInteractor
import landania.StateDispatcherFactory
import refunds.RefundDetailsMapper
import refunds.RefundDetailsPresenter

/**
 * Builds the shared refund details interactor; its store runs on the state dispatcher of the same
 * dispatcher set that the interactor gets.
 */
class RefundDetailsInteractorBuilder {
    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: RefundDetailsPresenter,
        params: RefundDetailsParams,
        listener: DismissOrCollapseListener,
        appLanguageRepo: LocaleSettings
    ): RefundDetailsInteractor {
        val dispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
        return RefundDetailsInteractor(
            dispatchers,
            exceptionHandler,
            appLanguageRepo,
            InitStateStore(dispatchers.stateDispatcher),
            RefundDetailsMapper(),
            presenter,
            params,
            listener
        )
    }
}
