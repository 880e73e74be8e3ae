package app.rental.packages

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import io.reactivex.m_2

/**
 * Function1 wrapper that forwards the stream to receiver.toRentalPackageUuid.
 */
class ToRentalPackageUuidFunction(
  val receiver: RentalStreamMapper,
) : Function1<m_2<ReviewBooking.RentalBooking>, m_2<String>> {
  override fun invoke(p1: m_2<ReviewBooking.RentalBooking>): m_2<String> {
    return receiver.toRentalPackageUuid(p1)
  }
}
