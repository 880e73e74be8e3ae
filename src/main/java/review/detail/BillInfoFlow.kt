/*
 * Wraps a booking flow so that collecting it yields bill info. Collection is handed to the
 * upstream flow through a BillInfoCollector, so each collect runs upstream again, and nothing is
 * read until someone collects.
 */
package review.detail

import app.rewards.BillInfo
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as BookingOrder
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BillInfoFlow(
    private val upstream: Flow<BookingOrder>,
    private val handler: ReviewDetailInteractor.BillInfoHandler
) : Flow<BillInfo> {
    override suspend fun collect(collector: FlowCollector<BillInfo>) {
        return upstream.collect(BillInfoCollector(collector, handler))
    }
}
