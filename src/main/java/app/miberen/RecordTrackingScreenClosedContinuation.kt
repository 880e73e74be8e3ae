/*
 * Logs the tracking screen's close with the time elapsed since the interactor's trackingStartTime,
 * then sends the closed analytics event. RecordTrackingScreenLaunchedContinuation sets that start
 * time, so the launch must be recorded first for the duration to be meaningful.
 */
package app.miberen

import app.duration2.DateTimeUtils
import app.logger2.logger
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor

class RecordTrackingScreenClosedContinuation(
  private val interactor: MibeRenInteractor
) {
  suspend operator fun invoke() {
    val currentTime = DateTimeUtils.now()
    val trackingDuration = currentTime.minus(interactor.trackingStartTime)
    logger(interactor).debug(message = TrackingScreenClosedLog(interactor, trackingDuration))
    interactor.analytics.logTrackingScreenClosed()
  }
}
