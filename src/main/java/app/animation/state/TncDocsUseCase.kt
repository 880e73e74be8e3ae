/*
 * Builds the consent documents shown at login, or null when the new terms flow is off. Documents
 * from the CMS stream take precedence. Only when that stream holds no value are the app-config
 * documents used, and null follows if both are absent.
 */
package app.animation.state

import app.config.repo.AppConfigRepository
import cms.CmsDocRepository
import legal2.LegalDocument

class TncDocsUseCase(
    private val cmsDocRepo: CmsDocRepository,
    private val appConfigRepo: AppConfigRepository,
) {
    operator fun invoke(): app.consent.ConsentData? {
        val appConfig = appConfigRepo.lastValue
        if (!appConfig.loginTnC.isNewTNCEnabled) return null

        // Reads the current stream value without waiting, and every CMS document that is not of
        // the terms type becomes a privacy policy document.
        cmsDocRepo.getCMSDocStream().value?.let { cmsData ->
            val docs = cmsData.cmsDocs.map { doc ->
                when (doc) {
                    is LegalDocument.DocTypeTnc -> app.consent.ConsentDocument.TncDoc(doc.docUrl, doc.createdTimestamp, doc.updatedTimestamp)
                    else -> app.consent.ConsentDocument.PrivacyPolicyDoc(doc.docUrl, doc.createdTimestamp, doc.updatedTimestamp)
                }
            }
            return app.consent.ConsentData(docs)
        }

        appConfigRepo.lastValue.loginTnC.appConfigConsentDocs?.let { docs ->
            val converted = docs.map { doc ->
                if (doc.docType == "TERMS_AND_CONDITIONS") {
                    app.consent.ConsentDocument.TncDoc(doc.docUrl, doc.createdAt, doc.updatedAt)
                } else {
                    app.consent.ConsentDocument.PrivacyPolicyDoc(doc.docUrl, doc.createdAt, doc.updatedAt)
                }
            }
            return app.consent.ConsentData(converted)
        }

        return null
    }
}
