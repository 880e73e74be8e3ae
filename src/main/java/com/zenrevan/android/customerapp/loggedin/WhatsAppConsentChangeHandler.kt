/*
 * Sends the given WhatsApp consent flag to the Evbe Lor repository when handled.
 */
package com.zenrevan.android.customerapp.loggedin

class WhatsAppConsentChangeHandler(
  private val interactor: LoggedInInteractor,
  private val consent: Boolean,
) {
  suspend fun handle() {
    interactor.evbeLorRepo.updateConsent(consent)
  }
}
