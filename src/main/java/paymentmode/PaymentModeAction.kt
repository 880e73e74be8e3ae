/*
 * Works as a function object whose action index picks one of three branches on the shared
 * interactor: 0 hands RalleTorParams to the router, 1 handles the Paytm radio button, and any
 * other index records a cash click.
 */
package paymentmode

import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeInteractor
import app.addmoney3.RalleTorParams
import io.reactivex.Completable
import app.callback2.Handler2

internal class PaymentModeAction(
    private val interactor: PaymentModeInteractor,
    private val action: Int
) : (Any?) -> Any {
    // The action index chooses the handler.
    override fun invoke(value: Any?): Any {
        // Branches 0 and else return Unit, but branch 1 returns a Completable, so a caller must
        // treat the result according to the action it built this with.
        return when (action) {
            0 -> {
                // The value must be a non-null RalleTorParams, otherwise the cast or the !!
                // throws.
                val ralleTorParams = value as RalleTorParams?
                interactor.router.attachRalleTor(ralleTorParams!!, profiledetails.Builder())
                Unit
            }
            1 -> {
                val state = interactor.stateSupplier()
                interactor.analytics.trackPaytmRadioButtonClicked()
                // A connected wallet selects Paytm in state. Otherwise a Completable is returned
                // that runs Handler2 with index 8, and it does nothing until subscribed.
                if (state.paytmWallet.isConnected) {
                    interactor.stateStream
                        .update(interactor.reducer.updatePaymentMode(PaymentMode.Paytm))
                        .ignoreElement()
                } else {
                    Completable.fromRunnable(Handler2(interactor, 8))
                }
            }
            else -> {
                interactor.analytics.trackCashButtonClicked()
                Unit
            }
        }
    }
}
