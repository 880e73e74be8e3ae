/*
 * Builds an AddMoneyInteractor from its collaborators. It creates one state dispatcher and hands
 * it to the interactor. Its stateDispatcher also goes to a new AddMoneyViewModel, together with
 * params and the wallet config provider. A fresh mapper and a tracker built from the analytics
 * tracker and event recorder complete the set.
 */
package addmoney

import app.addmoney2.AddMoneyViewModel
import addmoney2.AddMoneyMapper
import addmoney2.AmountInputView
import analytics.AnalyticsTracker
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.customerapp.shared.loggedin.addmoney.AddMoneyInteractor
import app.language4.LocaleSettings
import app.payment.WalletConfigProvider
import landania.StateDispatcherFactory
import analytics7.EventRecorder
import app.ui.controls.UiController

class AddMoneyInteractorBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: AmountInputView,
        analyticsManager: AnalyticsTracker,
        listener: ProceedListener,
        uiUtility: UiController,
        params: AddMoneyParams,
        appLanguageRepo: LocaleSettings,
        eventRecorder: EventRecorder,
        paymentConfigRepo: WalletConfigProvider
    ): AddMoneyInteractor {
        // A new dispatcher is made on every build call, and this one instance is shared by the
        // interactor and the view model.
        val dispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        return AddMoneyInteractor(
            dispatcher,
            coroutineExceptionHandler,
            params,
            AddMoneyViewModel(dispatcher.stateDispatcher, params, paymentConfigRepo),
            AddMoneyMapper(),
            appLanguageRepo,
            presenter,
            AddMoneyTracker(analyticsManager, eventRecorder),
            listener,
            uiUtility
        )
    }
}
