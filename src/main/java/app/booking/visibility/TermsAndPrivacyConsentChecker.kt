/*
 * Reports whether the customer must re-consent. It returns true when the stored terms or privacy
 * URL differs from the latest consent documents, or when either agreed document or its URL is
 * missing.
 */
package app.booking.visibility

import app.animation.state.TncDocsUseCase
import app.consent.ConsentDocument
import app.customer.repo.CustomerRepository

class TermsAndPrivacyConsentChecker(
    private val customerRepo: CustomerRepository,
    private val getConsentDataUsecase: TncDocsUseCase,
) {
    operator fun invoke(): Boolean {
        val agreedTncDoc = customerRepo.lastValue?.agreedDocsList?.firstOrNull {
            it.docType == "TERMS_AND_CONDITIONS"
        } ?: return true

        val agreedPolicyDoc = customerRepo.lastValue?.agreedDocsList?.firstOrNull {
            it.docType == "PRIVACY_POLICY"
        } ?: return true


        val tncUrl = agreedTncDoc.docUrl ?: return true
        val privacyPolicyUrl = agreedPolicyDoc.docUrl ?: return true

        // If the consent use case returns null or lists no matching document, the latest URL is
        // null, so a stored non-null URL differs and the result is true.
        val mostRecentTncUrl = getConsentDataUsecase.invoke()?.consentDocs?.firstOrNull {
            it is ConsentDocument.TncDoc
        }?.docUrl


        val mostRecentPrivacyPolicy = getConsentDataUsecase.invoke()?.consentDocs?.firstOrNull {
            it is ConsentDocument.PrivacyPolicyDoc
        }?.docUrl

        return tncUrl != mostRecentTncUrl || privacyPolicyUrl != mostRecentPrivacyPolicy
    }
}
