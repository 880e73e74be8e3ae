/*
 * Only sends the background analytics event and leaves trackingStartTime untouched, so the
 * measured duration keeps running.
 */
package app.miberen

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor

class RecordTrackingScreenMovedToBackgroundContinuation(
  private val interactor: MibeRenInteractor
) {
  suspend operator fun invoke() {
    interactor.analytics.logTrackingScreenMovedToBackground()
  }
}
