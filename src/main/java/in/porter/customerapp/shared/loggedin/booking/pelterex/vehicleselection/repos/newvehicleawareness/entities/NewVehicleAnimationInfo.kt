/*
 * Serializable internal record pairing a PresentationStyle variant with two integer counters, one
 * for animations shown and one for sessions, plus a session id string.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.repos.newvehicleawareness.entities

import kotlinx.serialization.Serializable
import variant.PresentationStyle

@Serializable
internal data class NewVehicleAnimationInfo(
    val variant: PresentationStyle,
    val animationShownCount: Int,
    val sessionCount: Int,
    val animationShownDistinctSessionId: String
)
