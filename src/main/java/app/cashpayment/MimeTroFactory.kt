package app.cashpayment

import app.cashpayment2.MimeTroMapper
import app.cashpayment2.PaymentModeView2 as MimeTroPresenter
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.ui.controls.UiController
import app.util3.HttpClientProvider
import cashpayment.HttpCashPaymentService
import landania.StateDispatcherFactory
import ui.cashpayment.MimeTroStore
import `in`.porter.customerapp.shared.loggedin.rateorder.mimetro.MimeTroInteractor

class MimeTroFactory() {

   /**
    * Each call builds a new dispatcher, store, mapper and repository, so nothing is shared between
    * interactors.
    */
   fun build (
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
       params : MimeTroParams,
       presenter: MimeTroPresenter,
       listener: BackPressListener,
       uiUtility: UiController,
       httpClient: HttpClientProvider,
       appLanguageRepo: LocaleSettings,
    ):MimeTroInteractor {
        val interactorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // The store uses this dispatcher's `stateDispatcher`, so store updates and the interactor
        // share one dispatcher.
        val dataStore = MimeTroStore(interactorDispatcher.stateDispatcher)

       val mimeTroMapper = MimeTroMapper()
       val cashPaymentRepository = HttpCashPaymentService(httpClient)


        // Arguments are positional; their order must match the interactor constructor.
        return MimeTroInteractor(
            interactorDispatcher,
            coroutineExceptionHandler,
            params,
            dataStore,
            mimeTroMapper,
            appLanguageRepo,
            presenter,
            listener,
            uiUtility,
            cashPaymentRepository)
    }
}
