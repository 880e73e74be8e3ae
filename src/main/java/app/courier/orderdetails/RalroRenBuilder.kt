/*
 * Assembles the interactor for this screen from caller-supplied collaborators. It creates a new
 * state dispatcher and a new view model on each call. The caller must supply a presenter, params,
 * a help listener, locale settings and analytics.
 */
package app.courier.orderdetails

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.RalroRenInteractor
import lanvitia.RalroRenViewModel
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.refunddetails2.RalroRenMapper
import app.refunddetails2.RefundDetailsView2
import landania.StateDispatcherFactory

class RalroRenBuilder {
    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: RefundDetailsView2,
        params: RalroRenParams,
        listener: HelpListener,
        appLanguageRepo: LocaleSettings,
        analytics: RalroRenAnalytics
    ): RalroRenInteractor {
        // One dispatcher serves both parts: the interactor receives all of it, and the view model
        // receives its state dispatcher, so both work on the same state.
        val dispatcher =
            StateDispatcherFactory.createStateVMInteractorDispatcher()
        return RalroRenInteractor(
            dispatcher,
            exceptionHandler,
            appLanguageRepo,
            RalroRenViewModel(
                params,
                dispatcher.stateDispatcher
            ),
            RalroRenMapper(),
            presenter,
            params,
            listener,
            analytics
        )
    }
}
