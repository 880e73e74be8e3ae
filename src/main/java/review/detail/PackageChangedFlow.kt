/*
 * Exposes only the rental bookings of an upstream booking flow by collecting it through
 * PackageChangedCollector. Nothing is held here, so each collection runs upstream again.
 */
package review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as BookingOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PackageChangedFlow(
    private val upstream: Flow<BookingOrder>
) : Flow<BookingOrder.RentalBooking> {
    override suspend fun collect(collector: FlowCollector<BookingOrder.RentalBooking>) {
       return upstream.collect(PackageChangedCollector(collector))
    }
}
