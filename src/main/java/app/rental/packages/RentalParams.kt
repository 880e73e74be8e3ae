/*
 * Groups the two inputs for the rental code: an RxJava stream of rental bookings and a coroutine
 * Flow of Int values for vehicle auto-selection.
 */
package app.rental.packages

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

data class RentalParams(
  val orderStream: Observable<ReviewBooking.RentalBooking>,
  val vehicleAutoSelectionStream: Flow<Int>,
)
