package app.rental.packages

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData
import io.reactivex.m_2
import optional.OptionalValue

/**
 * Exposes receiver.toRentalVehicleData as a Function1 value, so it can be passed wherever a mapper
 * is expected.
 */
class ToRentalVehicleDataFunction(
  val receiver: RentalStreamMapper,
): Function1<m_2<ReviewBooking.RentalBooking>, m_2<OptionalValue<RentalVehicleData>>> {
  override fun invoke(p1: m_2<ReviewBooking.RentalBooking>): m_2<OptionalValue<RentalVehicleData>> {
    return receiver.toRentalVehicleData(p1)
  }
}
