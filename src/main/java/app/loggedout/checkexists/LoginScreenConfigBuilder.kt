/*
 * Assembles the Truecaller login config from fixed button colours plus terms and privacy URLs.
 * When the app config enables the new T&C flow, each URL comes from the consent documents;
 * otherwise it comes from the links in the passed LoginTnC.
 */
package app.loggedout.checkexists

import app.animation.state.TncDocsUseCase
import app.config.repo.AppConfigRepository
import app.consent.ConsentDocument
import `in`.porter.customerapp.shared.model.LoginTnC
import `in`.porter.kmputils.commons.ui.colors.Color
import truecaller.TruecallerConfigParams

object LoginScreenConfigBuilder {
    fun build(
        appConfigRepo: AppConfigRepository,
        getConsentDataUsecase: TncDocsUseCase,
        loginTnC: LoginTnC,
    ): TruecallerConfigParams {
        val appConfig = appConfigRepo.lastValue
        val termsOfServiceUrl =
            if (appConfig.loginTnC.isNewTNCEnabled) {
                getConsentDataUsecase()
                    ?.consentDocs
                    ?.filterIsInstance<ConsentDocument.TncDoc>()
                    ?.firstOrNull()
                    ?.docUrl
                    ?: error("TNC document should be present.")
            } else {
                loginTnC.termsOfServiceLink
            }

        val privacyPolicyUrl =
            if (appConfigRepo.lastValue.loginTnC.isNewTNCEnabled) {
                getConsentDataUsecase()
                    ?.consentDocs
                    ?.filterIsInstance<ConsentDocument.PrivacyPolicyDoc>()
                    ?.firstOrNull()
                    ?.docUrl
                    ?: error("Privacy Policy document should be present.")
            } else {
                loginTnC.privacyPolicyLink
            }

        return TruecallerConfigParams(
            buttonColor = Color("#2962ff"),
            buttonTextColor = Color("#ffffffff"),
            termsOfServiceUrl = termsOfServiceUrl,
            privacyPolicyUrl = privacyPolicyUrl,
        )
    }
}
