/*
 * Assembles a CashOnDeliveryInteractor from caller-supplied collaborators plus newly created state
 * plumbing. Each build call creates a new dispatcher pair, a view model bound to that pair's state
 * dispatcher, and a mapper. It then unpacks the dependency into its listener and params for the
 * interactor's constructor.
 */
package app.cashondelivery

import app.amount2.AmountEditEvents
import app.amount2.CashOnDeliveryMapper
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import cashondelivery.CashOnDeliveryViewModel
import cod.analytics.CodAnalyticsLogger
import `in`.porter.customerapp.shared.loggedin.review.cashondelivery.CashOnDeliveryInteractor
import landania.StateDispatcherFactory

class CashOnDeliveryInteractorFactory {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        appLanguageRepo: LocaleSettings,
        dependency: CashOnDeliveryDependency,
        presenter: AmountEditEvents,
        analytics: CodAnalyticsLogger
    ): CashOnDeliveryInteractor {
        // The whole dispatcher object goes to the interactor, but only its stateDispatcher goes to
        // the view model, so the two work on one shared dispatcher.
        val stateVMInteractor = StateDispatcherFactory.createStateVMInteractorDispatcher()
        val viewModel = CashOnDeliveryViewModel(stateVMInteractor.stateDispatcher)
        val mapper = CashOnDeliveryMapper()
        return CashOnDeliveryInteractor(
            stateVMInteractor,
            interactorCoroutineExceptionHandler,
            appLanguageRepo,
            viewModel,
            mapper,
            presenter,
            dependency.listener,
            dependency.params,
            analytics
        )
    }
}
