/*
 * Assembles a PaymentConfirmInteractor for a payment confirmation flow. Each build call creates a
 * new dispatcher pair, a DeficientAmountViewModel bound to its stateDispatcher and the params, a
 * new mapper, and a PaymentErrorAnalytics tagged with the params' order type. Every other
 * collaborator is passed straight through from the caller.
 */
package app.paymentconfirm

import analytics.AnalyticsTracker
import app.errorhandling.ErrorMessageShower
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.payment.confirm.DeficientAmountViewModel
import app.paymentconfirm2.PaymentConfirmMapper
import app.paymentconfirm2.PaymentOptionsView2
import app.paytm5.DorreNoInteractor2
import `in`.porter.customerapp.shared.loggedin.review.payment.confirm.PaymentConfirmInteractor
import landania.StateDispatcherFactory

class PaymentConfirmInteractorFactory {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: PaymentConfirmParams,
        appLanguageRepo: LocaleSettings,
        presenter: PaymentOptionsView2,
        listener: PaymentModeListener,
        paytmRepo: DorreNoInteractor2,
        showExceptionMessage: ErrorMessageShower,
        analyticsManager: AnalyticsTracker
    ): PaymentConfirmInteractor {
        val stateVMInteractor = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // The view model and the interactor receive the same params instance, and the view model
        // writes to the dispatcher that the interactor is also given.
        val deficientAmountViewModel = DeficientAmountViewModel(
            stateVMInteractor.stateDispatcher,
            params
        )
        return PaymentConfirmInteractor(
            stateVMInteractor,
            coroutineExceptionHandler,
            params,
            deficientAmountViewModel,
            PaymentConfirmMapper(),
            appLanguageRepo,
            presenter,
            listener,
            paytmRepo,
            showExceptionMessage,
            PaymentErrorAnalytics(analyticsManager, params.orderType)
        )
    }
}
