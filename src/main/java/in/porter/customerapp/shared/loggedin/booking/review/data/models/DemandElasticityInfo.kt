/*
 * Serializable demand elasticity option whose is_auto_selected and time_estimate JSON keys map
 * onto camelCase Kotlin properties.
 */
package `in`.porter.customerapp.shared.loggedin.booking.review.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DemandElasticityInfo(
    val type: String,
    @SerialName(value = "is_auto_selected") val isAutoSelected: Boolean,
    @SerialName(value = "time_estimate") val timeEstimate: Int
)
