/*
 * Stamps trackingStartTime with the current time, which the closed continuation measures from, and
 * then logs the launch.
 */
package app.miberen

import app.duration2.DateTimeUtils
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor

class RecordTrackingScreenLaunchedContinuation(
  private val interactor: MibeRenInteractor
) {
  suspend operator fun invoke() {
    interactor.trackingStartTime = DateTimeUtils.now()
    interactor.analytics.logTrackingScreenLaunched()
  }
}
