/*
 * Assembles the shared payment-mode interactor from the builder's dependencies. Android-side
 * services are adapted into the forms the shared factory takes: analytics goes through
 * AnalyticsAdapter, and toasts go through the activity. Arguments are positional, so their order
 * must match the shared factory's build signature.
 */
package paymentmode2

import analytics2.AnalyticsAdapter
import app.addmoney.AddMoneyEvents
import `in`.porter.customerapp.shared.review.checkout.paymentmode.PaymentModeInteractor
import app.payment.paytm.PaymentModeInteractorFactory as PaymentModeInteractorBuilder
import app.payment.paytm.PaymentModeParams
import app.payment.paytm.PaymentModePickerListener
import app.toast.ToastPresenter

object PaymentModeInteractorFactory {
    fun build(dependency: PaymentModeBuilder.Dependencies2,
              presenter: AddMoneyEvents,
              params: PaymentModeParams,
              listener: PaymentModePickerListener): PaymentModeInteractor {
        // Creates a new shared factory object on every call.
        return PaymentModeInteractorBuilder().build(
            dependency.interactorCoroutineExceptionHandler(),
            presenter,
            AnalyticsAdapter(dependency.analyticsManager()),
            listener,
            params,
            dependency.walletPaymentLauncher(),
            ToastPresenter(dependency.activity()),
            dependency.appLanguageRepo(),
            dependency.uiUtilityMP(),
            dependency.eventRecorder(),
            dependency.appStringsRepo(),
            dependency.paymentVendorRepo()
        )
    }
}
