/*
 * Serializable holder for a single token string decoded from a response.
 */
package `in`.porter.customerapp.shared.loggedin.firebaseauth.models

import kotlinx.serialization.Serializable

@Serializable
internal data class FirebaseTokenResponse(
    val token: String
)
