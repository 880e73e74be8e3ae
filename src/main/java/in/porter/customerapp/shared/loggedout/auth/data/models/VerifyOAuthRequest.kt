/*
 * Request body for verifying an OAuth authorisation code, serialised under the snake_case keys
 * client_id, auth_code and code_verifier.
 */
package `in`.porter.customerapp.shared.loggedout.auth.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyOAuthRequest(
    @SerialName("client_id") val clientId: String,
    @SerialName("auth_code") val authorisationCode: String,
    @SerialName("code_verifier") val codeVerifier: String
)
