/*
 * Records the user's consent through the agreement client using the handler's request, then
 * notifies the listener.
 */
package `in`.porter.customerapp.shared.review.checkout

import `in`.porter.customerapp.shared.review.checkout.useragreement.data.UserAgreementRequest

internal suspend fun cautionConsentCoroutine(
    handler: CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler,
    interactor: CheckoutInteractor,
) {
    interactor.userAgreementClient.updateUserAgreement(request = handler.getUserAgreementRequest())
    // Runs only if the update returns normally; a thrown exception skips this notification.
    interactor.listener.onConsentDocsAgreed()
}
