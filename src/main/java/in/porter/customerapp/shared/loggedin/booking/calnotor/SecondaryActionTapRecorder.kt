/*
 * Acts only when the interactor's current error is a location failure: it records manual location
 * entry through the handler, then requests pickup search. Other error types do nothing.
 */
package `in`.porter.customerapp.shared.loggedin.booking.calnotor

import app.failure.Failure

internal class SecondaryActionTapRecorder(
  private val interactor: CalnoTorInteractor,
  private val handler: CalnoTorInteractor.SecondaryActionHandler
) {
  suspend operator fun invoke() {
    if (interactor.currState.errorType is Failure.LocationFailure) {
      val failure = interactor.currState.errorType as Failure.LocationFailure
      handler.recordLocationManually(failure)
      // The safe call skips the search request when bookingActions is null, but the recording
      // above has already happened.
      interactor.bookingActions?.onPickupSearchRequest()
    }
  }
}
