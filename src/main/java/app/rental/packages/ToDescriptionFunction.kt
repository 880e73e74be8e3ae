package app.rental.packages

import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesData
import io.reactivex.m_2

/**
 * Function1 wrapper that forwards the stream to receiver.toDescription.
 */
class ToDescriptionFunction(
  val receiver: RentalStreamMapper,
) : Function1<m_2<RentalPackagesData>, m_2<String>> {
  override fun invoke(p1: m_2<RentalPackagesData>): m_2<String> {
    return receiver.toDescription(p1)
  }
}
