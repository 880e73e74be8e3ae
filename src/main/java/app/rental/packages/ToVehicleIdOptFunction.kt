/*
 * Exposes RentalStreamMapper.toVehicleIdOpt as a function value, mapping a stream of rental
 * bookings to optional vehicle ids.
 */
package app.rental.packages

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import io.reactivex.Observable
import optional.OptionalValue

class ToVehicleIdOptFunction(
  val receiver: RentalStreamMapper,
) : Function1<Observable<ReviewBooking.RentalBooking>, Observable<OptionalValue<Int>>> {
  override fun invoke(p1: Observable<ReviewBooking.RentalBooking>): Observable<OptionalValue<Int>> {
    return receiver.toVehicleIdOpt(p1)
  }
}
