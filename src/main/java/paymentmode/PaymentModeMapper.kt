/*
 * Works as an Rx mapping function whose action index picks the output. Index 0 returns the state
 * update that selects cash, and any other index builds Paytm RalleTorParams from the current
 * minimum Paytm amount with the booking-flow source.
 */
package paymentmode

import app.addmoney3.RalleTorParams
import app.addmoney3.PaymentMethod2 as WalletType
import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeInteractor
import io.reactivex.functions.Function
import money.getMoney
import addmoney.FlowType as AddMoneySource

internal class PaymentModeMapper(
    private val interactor: PaymentModeInteractor,
    private val action: Int
) : Function<Any?, Any> {
    // The action index chooses the mapping; the mapped value itself is ignored.
    override fun apply(value: Any?): Any {
        return when (action) {
            // The result of update is passed on as it is. This mapper neither subscribes to it nor
            // waits for it.
            0 -> interactor.stateStream
                .update(interactor.reducer.updatePaymentMode(PaymentMode.Cash))
            else -> RalleTorParams(
                WalletType.Paytm,
                getMoney(interactor.stateSupplier().minPaytmAmount),
                AddMoneySource.BOOKING_FLOW
            )
        }
    }
}
