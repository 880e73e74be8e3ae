/*
 * Defines the JSON body for a route ETA request: origin, destination and waypoints as
 * PorterLocationAM, plus travel mode, region id, vehicle id and owner.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any key is absent.
 */
@Serializable
internal data class RouteEtaRequest(
    @SerialName("origin") val origin: PorterLocationAM,
    @SerialName("destination") val destination: PorterLocationAM,
    @SerialName("waypoints") val waypoints: List<PorterLocationAM>,
    @SerialName("travel_mode") val travelMode: String,
    @SerialName("geo_region_id") val geoRegionId: Int,
    @SerialName("vehicle_id") val vehicleId: Int,
    @SerialName("owner") val owner: RouteEtaRequestOwner,
)
