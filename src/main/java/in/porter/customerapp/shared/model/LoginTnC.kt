/*
 * Decoded login terms settings: a show flag, optional links and consent documents.
 */
package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing isNewTNCEnabled defaults to whether consent_docs was present, so sending consent docs
 * alone enables it.
 */
@Serializable
data class LoginTnC constructor(
    @SerialName("show") val canShow: Boolean,
    @SerialName("terms_of_service_link") val termsOfServiceLink: String?,
    @SerialName("privacy_policy_link") val privacyPolicyLink: String?,
    @SerialName("consent_docs") val appConfigConsentDocs: List<AppConfigConsentDoc>? = null,
    @SerialName("isNewTNCEnabled") val isNewTNCEnabled: Boolean = appConfigConsentDocs != null,
)
