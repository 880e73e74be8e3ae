/*
 * Serializable trip place made of a location and its address strings.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the snake_case keys; a missing address or doorstep_address becomes null, but
 * landmark_address must be present.
 */
@Serializable
data class TripPlace(
    val location: `in`.porter.customerapp.shared.model.PorterLocation,
    val address: String? = null,
    @SerialName("doorstep_address") val doorStepAddress: String? = null,
    @SerialName("landmark_address") val landmarkAddress: String
)
