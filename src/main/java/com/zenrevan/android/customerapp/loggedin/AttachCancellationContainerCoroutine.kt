/*
 * Attaches the container through the interactor's router, handing it the listener.
 */
package com.zenrevan.android.customerapp.loggedin

class AttachCancellationContainerCoroutine(
    private val interactor: LoggedInInteractor,
    private val listener: LoggedInInteractor.CalneVikContainerListenerImpl
) {
  /**
   * The router must be a LoggedInRouter, or the cast throws.
   */
  suspend operator fun invoke() {
    (interactor.router as LoggedInRouter).attachCalneVikContainer(listener)
  }
}
