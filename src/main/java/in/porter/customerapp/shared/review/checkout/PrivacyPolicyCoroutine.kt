/*
 * Opens the privacy policy in a web view titled from the checkout messages. The new-TnC flag in
 * the latest app config picks the URL source: the consent document's URL, wrapped in the embedded
 * viewer, or the config's own privacy policy link.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.consent.ConsentDocument

class PrivacyPolicyCoroutine(
    private val interactor: CheckoutInteractor
) {
    suspend operator fun invoke() {
        val appConfig = interactor.appConfigRepo.lastValue
        if (appConfig.loginTnC.isNewTNCEnabled) {
            val consentData = interactor.getConsentDataUsecase()
            // Takes the first privacy policy entry; a null consent result, a null document list or
            // no such entry all throw IllegalStateException before any web view opens.
            val privacyPolicyDoc = consentData?.consentDocs?.find { document ->
                document is ConsentDocument.PrivacyPolicyDoc
            } as? ConsentDocument.PrivacyPolicyDoc ?: throw IllegalStateException("Privacy Policy document should be present.")
            val title = interactor.checkoutMessages.privacyPolicyTitle()
            // The document is shown through Google's embedded document viewer
            val url = "https://docs.google.com/gview?embedded=true&url=${privacyPolicyDoc.docUrl}"
            interactor.attachWebView(title, url)
        } else {
            val title = interactor.checkoutMessages.privacyPolicyTitle()
            val url = interactor.appConfigRepo.lastValue.loginTnC.privacyPolicyLink
            interactor.attachWebView(title, url)
        }
    }
}
