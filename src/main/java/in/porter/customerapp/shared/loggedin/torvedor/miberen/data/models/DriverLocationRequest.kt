/*
 * Serializable data class pairing an auth UID with a crn, sent under the JSON keys auth_uid and
 * crn.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DriverLocationRequest(
    @SerialName("auth_uid")
    val authUid: String,
    @SerialName("crn")
    val crn: String,
)
