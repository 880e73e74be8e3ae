/*
 * Exposes RentalStreamMapper.toDescription as a function value, turning package data streams into
 * description streams.
 */
package app.rental.packages

import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesData
import io.reactivex.Observable

class ToDescriptionFunction(
  val receiver: RentalStreamMapper,
) : Function1<Observable<RentalPackagesData>, Observable<String>> {
  override fun invoke(p1: Observable<RentalPackagesData>): Observable<String> {
    return receiver.toDescription(p1)
  }
}
