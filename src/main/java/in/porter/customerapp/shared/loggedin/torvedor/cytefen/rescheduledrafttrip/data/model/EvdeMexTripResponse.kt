/*
 * Serializable response body with one required message string; decoding fails if the key is
 * missing.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.data.model

import kotlinx.serialization.Serializable

@Serializable
data class EvdeMexTripResponse(
    val message: String
)
