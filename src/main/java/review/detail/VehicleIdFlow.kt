package review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the vehicle id of each upstream booking, skipping bookings without one.
class VehicleIdFlow(
  @JvmField val upstream: Flow<ReviewBooking>
) : Flow<Int> {
  override suspend fun collect(collector: FlowCollector<Int>) {
    upstream.collect(
      object : FlowCollector<ReviewBooking> {
        // Null vehicle ids emit nothing; the trailing let returns Unit in both branches to match
        // emit's signature.
        override suspend fun emit(value: ReviewBooking) = value.vehicleId?.let { vehicleId ->
          collector.emit(vehicleId)
        }.let { Unit }
      }
    )
  }
}
