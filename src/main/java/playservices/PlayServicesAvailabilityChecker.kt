/*
 * Reports whether Play Services can be used: true when it is already available, otherwise the
 * outcome of a resolution attempt when the status code is resolvable, and false otherwise,
 * delivered as a computation single.
 */
package playservices

import app.availability.PlayServicesResolver
import app.rx.callable.ComputationSingle
import app.rx.callable.asComputationSingle

import io.reactivex.Single

class PlayServicesAvailabilityChecker(
  val playServicesActivity: PlayServicesResolver
) :
  PlayServices {

  override fun isAvailable(): ComputationSingle<Boolean> {
    val (booleanValue, intValue) = playServicesActivity.isAvailable()

    val single: Single<Boolean>
    if (booleanValue) {
      single = Single.just(true)
    } else {
      val isResolvable = playServicesActivity.isResolvable(intValue)

      if (isResolvable) {
        single = playServicesActivity.attemptResolution(intValue)
      } else {
        single = Single.just(false)
      }
    }

    return single.asComputationSingle()
  }

}
