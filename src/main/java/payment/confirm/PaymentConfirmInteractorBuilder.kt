/*
 * Builds the shared interactor. It takes the coroutine exception handler, language repository,
 * paytm repository, UI utility and analytics manager from the builder's Dependency and passes
 * them, with the caller's params, presenter and listener, to PaymentConfirmInteractorFactory. Each
 * call creates a fresh ErrorMessageShower and AnalyticsAdapter around those dependencies.
 */
package payment.confirm

import analytics2.AnalyticsAdapter
import app.errorhandling.ErrorMessageShower
import app.paymentconfirm.PaymentConfirmInteractorFactory
import app.paymentconfirm.PaymentConfirmParams
import app.paymentconfirm.PaymentModeListener
import app.paymentconfirm2.PaymentOptionsView2
import `in`.porter.customerapp.shared.loggedin.review.payment.confirm.PaymentConfirmInteractor

/**
 * Builds the shared [PaymentConfirmInteractor] for [PaymentConfirmBuilder].
 */
internal object PaymentConfirmInteractorBuilder {

    /**
     * Returns a [PaymentConfirmInteractor].
     */
    fun build(
        dependency: PaymentConfirmBuilder.Dependency,
        params: PaymentConfirmParams,
        presenter: PaymentOptionsView2,
        listener: PaymentModeListener
    ): PaymentConfirmInteractor {
        // Arguments are positional and must follow the factory's parameter order; the language
        // repository is passed both directly and inside the ErrorMessageShower.
        return PaymentConfirmInteractorFactory().build(
            dependency.interactorCoroutineExceptionHandler(),
            params,
            dependency.appLanguageRepo(),
            presenter,
            listener,
            dependency.paytmRepo(),
            ErrorMessageShower(
                dependency.appLanguageRepo(),
                dependency.uiUtilityMP()
            ),
            AnalyticsAdapter(dependency.analyticsManager())
        )
    }
}
