/*
 * Data model for a serializable response that carries a single message string.
 */
package `in`.porter.customerapp.shared.loggedin.profile.profileDetails.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ProfileDetailsResponse(
    val message: String
)
