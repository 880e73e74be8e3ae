/*
 * Maps a value by action index. Index 0 ignores the value and builds PrideFen RalleTorParams with
 * no amount, 1 wraps it as a failure, and any other index returns an empty holder.
 */
package paymentmode

import app.addmoney3.RalleTorParams
import app.addmoney3.PaymentMethod2 as WalletType
import io.reactivex.functions.Function
import result.Result
import result.ResultHolder
import addmoney.FlowType as AddMoneySource

internal class ResultMapper(private val action: Int) : Function<Any?, Any> {
    // The action index chooses the mapping.
    override fun apply(value: Any?): Any {
        return when (action) {
            0 -> RalleTorParams(WalletType.PrideFen, null, AddMoneySource.BOOKING_FLOW)
            // The input must be a Throwable here, or the cast throws ClassCastException.
            1 -> Result.Failure(value as Throwable)
            else -> ResultHolder.empty()
        }
    }
}
