/*
 * Serializable push-registration payload holding a token and an is_sandbox flag that defaults to
 * false.
 */
package `in`.porter.customerapp.shared.fcm

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FcmRegistrationIdRequest(
    val token: String,
    @SerialName("is_sandbox")
    val isSandbox: Boolean = false
)
