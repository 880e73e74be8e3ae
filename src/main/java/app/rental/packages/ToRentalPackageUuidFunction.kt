/*
 * Exposes RentalStreamMapper.toRentalPackageUuid as a function value that maps a rental booking
 * stream to a uuid stream.
 */
package app.rental.packages

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import io.reactivex.Observable

class ToRentalPackageUuidFunction(
  val receiver: RentalStreamMapper,
) : Function1<Observable<ReviewBooking.RentalBooking>, Observable<String>> {
  override fun invoke(p1: Observable<ReviewBooking.RentalBooking>): Observable<String> {
    return receiver.toRentalPackageUuid(p1)
  }
}
