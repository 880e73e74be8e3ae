/*
 * Turns a booking flow into a bill info flow. Each incoming booking only acts as a trigger: the
 * handler's current bill info is read and forwarded, and a null result emits nothing.
 */
package review.detail

import app.rewards.BillInfo
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as BookingOrder
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor
import kotlinx.coroutines.flow.FlowCollector

internal class BillInfoCollector(
    private val collector: FlowCollector<BillInfo>,
    private val handler: ReviewDetailInteractor.BillInfoHandler
) : FlowCollector<BookingOrder> {
    override suspend fun emit(value: BookingOrder) {
        handler.billInfoState()?.also { collector.emit(it) }
    }
}
