/*
 * Serializable model that pairs a required serviceability flag with an optional route id and an
 * optional CardConfigs block.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only isServiceable is non-nullable, so routeId and cardConfigs may hold null.
 */
@Serializable
data class VeldaLiaServiceConfigs(
    @SerialName(value = "route_id") val routeId: Int?,
    @SerialName(value = "is_serviceable") val isServiceable: Boolean,
    @SerialName(value = "card_config") val cardConfigs: CardConfigs?
)
