/*
 * Pairs a customer's mobile number with an auth token read from the JSON key auth_token.
 */
package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerAuth(
    val mobile: String,
    @SerialName("auth_token")
    val authToken: String
)
