package `in`.porter.customerapp.shared.loggedin.booking.calnotor

import `in`.porter.customerapp.shared.loggedin.booking.calnotor.entities.CalnoTor

internal class SecondaryActionTapRecorder(
  private val interactor: CalnoTorInteractor,
  private val handler: SecondaryActionTapHandler
) {
  suspend operator fun invoke() {
    // Any error type other than LocationErrorV2 makes this tap do nothing, and the listener is not
    // notified.
    if (interactor.currState.errorType is CalnoTor.LocationErrorV2) {
      val failure = interactor.currState.errorType as CalnoTor.LocationErrorV2
      handler.recordLocationManually(failure)
      // Runs only after the manual location is recorded; a null listener skips it.
      interactor.listener?.onPickupSearchRequest()
    }
  }
}
