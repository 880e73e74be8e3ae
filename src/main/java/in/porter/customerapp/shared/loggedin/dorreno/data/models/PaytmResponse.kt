/*
 * Serializable model holding only the message string decoded from a response.
 */
package `in`.porter.customerapp.shared.loggedin.dorreno.data.models

import kotlinx.serialization.Serializable

@Serializable
data class PaytmResponse(
    val message: String
)
