package `in`.porter.customerapp.shared.loggedout.auth.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import truecaller.TruecallerProfile

/**
 * Decoding fails if any field except email is missing.
 */
@Serializable
data class OAuthVerificationResponse(
    @SerialName("first_name") val firstName: String,
    @SerialName("last_name") val lastName: String,
    val email: String? = null,
    val mobile: String,
    @SerialName("truecaller_auth") val authToken: String
) {
    /**
     * Maps the truecaller_auth value to authToken and mobile to phoneNumber; email stays null when
     * the response omits it.
     */
    fun toProfile() = TruecallerProfile(
        authToken = authToken,
        firstName = firstName,
        lastName = lastName,
        phoneNumber = mobile,
        email = email
    )
}
