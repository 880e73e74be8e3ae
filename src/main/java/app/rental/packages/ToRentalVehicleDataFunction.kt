/*
 * Exposes RentalStreamMapper.toRentalVehicleData as a function value. It maps a stream of rental
 * bookings to a stream of optional vehicle data by delegating to the receiver.
 */
package app.rental.packages

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData
import io.reactivex.Observable
import optional.OptionalValue

class ToRentalVehicleDataFunction(
  val receiver: RentalStreamMapper,
): Function1<Observable<ReviewBooking.RentalBooking>, Observable<OptionalValue<RentalVehicleData>>> {
  override fun invoke(p1: Observable<ReviewBooking.RentalBooking>): Observable<OptionalValue<RentalVehicleData>> {
    return receiver.toRentalVehicleData(p1)
  }
}
