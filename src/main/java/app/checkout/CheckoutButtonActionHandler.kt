package app.checkout

import com.garvatro.components.interfaces.api.PaymentMethodComponent
import `in`.porter.kmputils.payments.checkout.CheckoutPaymentInteractor

/**
 * Component callback: [kind] 0 reports the component as ready, any other value reports a submit.
 */
internal class CheckoutButtonActionHandler(
    private val interactor: CheckoutPaymentInteractor,
    private val kind: Int
) : (PaymentMethodComponent) -> Unit {
    override fun invoke(checkoutComponentBase: PaymentMethodComponent) {
       // The component argument is ignored. Any kind other than 0, including negatives, is treated
       // as a submit.
       when (kind) {
            0 -> interactor.sharedInteractor.onReady()
            else -> interactor.sharedInteractor.onSubmit()
        }
    }
}
