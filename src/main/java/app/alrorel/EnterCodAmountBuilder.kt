/*
 * Builds an EnterCodAmountInteractor from services the caller passes in plus a dependency bundle,
 * creating a new dispatcher, store and view-model mapper on every build call. The store is built
 * on the dispatcher's stateDispatcher, and the same dispatcher object goes to the interactor, so
 * both work from one instance.
 */
package app.alrorel

import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import amount.prompt.AmountPrompt
import amount.prompt.EnterCodAmountVMMapper
import app.payment.entercodamount.EnterCodAmountStore
import app.ui.controls.UiController
import cod.analytics.CodAnalyticsLogger
import `in`.porter.customerapp.shared.loggedin.review.cashondelivery.entercodamount.EnterCodAmountInteractor
import landania.StateDispatcherFactory

class EnterCodAmountBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        appLanguageRepo: LocaleSettings,
        dependency: EnterCodAmountDependency,
        presenter: AmountPrompt,
        uiUtility: UiController,
        analytics: CodAnalyticsLogger
    ): EnterCodAmountInteractor {
        // A new dispatcher is made per call, so interactors built separately never hold the same
        // dispatcher.
        val vmInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // The store gets only the stateDispatcher part and is then handed to the interactor as its
        // reducer.
        val store = EnterCodAmountStore(vmInteractorDispatcher.stateDispatcher)
        val viewModelMapper = EnterCodAmountVMMapper()
        // The dependency is split here: its listener and its params are passed to the
        // interactor separately.
        return EnterCodAmountInteractor(
            dispatchers = vmInteractorDispatcher,
            vmMapper = viewModelMapper,
            appLanguageRepo = appLanguageRepo,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = store,
            presenter = presenter,
            listener = dependency.listener,
            uiUtility = uiUtility,
            analytics = analytics,
            params = dependency.params
        )
    }
}
