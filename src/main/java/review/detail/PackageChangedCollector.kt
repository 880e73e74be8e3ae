/*
 * Narrows bookings to rental ones: each emitted booking that is a RentalBooking is passed on, and
 * every other kind is dropped without error.
 */
package review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as BookingOrder
import kotlinx.coroutines.flow.FlowCollector

internal class PackageChangedCollector(
    private val collector: FlowCollector<BookingOrder.RentalBooking>
) : FlowCollector<BookingOrder> {
    override suspend fun emit(value: BookingOrder) {
        (value as? BookingOrder.RentalBooking)?.also { collector.emit(it) }
    }
}
