/*
 * Bundles the carousel inputs: an Rx stream of on-demand bookings and a Flow of auto-selection
 * integers.
 */
package ai

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

data class VehicleCarouselParams(
    val orderStream: Observable<ReviewBooking.OnDemandBooking>,
    val vehicleAutoSelectionStream: Flow<Int>,
)
