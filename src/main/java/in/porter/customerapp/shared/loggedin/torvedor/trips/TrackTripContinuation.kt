/*
 * Records a track-trip click with the CRN plus its list position and current status, both looked
 * up on the interactor by CRN.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips

class TrackTripContinuation(
  private val interactor: TripsInteractor)
{
  suspend operator fun invoke(crn: String) {
    interactor.analytics.recordTrackTripClicked(
      crn = crn,
      pos = interactor.findTripIndexByCrn(crn),
      orderState = interactor.maybeGetStatus(crn)
    )
  }
}
