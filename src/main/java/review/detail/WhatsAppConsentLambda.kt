/*
 * Delegates to the interactor's handleWhatsAppConsentChanges and suspends until it completes.
 */
package review.detail

import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor

suspend fun whatsAppConsent(interactor: ReviewDetailInteractor) {
    interactor.handleWhatsAppConsentChanges()
}
