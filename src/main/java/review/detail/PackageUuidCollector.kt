package review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import kotlinx.coroutines.flow.FlowCollector

// Forwards the package UUID of each booking, skipping bookings that have none.
class PackageUuidCollector<T>(val collector: FlowCollector<String>) : FlowCollector<T> {

    /**
     * A non-rental element throws ClassCastException and ends collection. A null packageUuid emits
     * nothing.
     */
    override suspend fun emit(value: T) {
        (value as ReviewBooking.RentalBooking).packageUuid?.let { collector.emit(it) }
    }
}
