package app.rental.packages

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import io.reactivex.m_2
import optional.OptionalValue

/**
 * Function1 wrapper forwarding to receiver.toVehicleIdOpt; an absent id stays inside
 * OptionalValue.
 */
class ToVehicleIdOptFunction(
  val receiver: RentalStreamMapper,
) : Function1<m_2<ReviewBooking.RentalBooking>, m_2<OptionalValue<Int>>> {
  override fun invoke(p1: m_2<ReviewBooking.RentalBooking>): m_2<OptionalValue<Int>> {
    return receiver.toVehicleIdOpt(p1)
  }
}
