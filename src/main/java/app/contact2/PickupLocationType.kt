/*
 * Describes which location is being chosen: the pickup, a drop-off or a numbered waypoint. Only
 * Pickup may lack a geo region. The other two also carry the pickup location, and DropOff adds a
 * stream of region info.
 */
package app.contact2

import app.geo.region2.GeoRegionInfo
import com.zenrevan.android.customerapp.model.PorterLocation
import georegion2.GeoRegion
import kotlinx.coroutines.flow.Flow

sealed class PickupLocationType {
  data class DropOff(
    val pickUpLocation: PorterLocation,
    val geoRegion: GeoRegion,
    val geoRegionRespStream: Flow<GeoRegionInfo>,
    val canShowPickupAddress: Boolean
  ) : PickupLocationType()

  data class Pickup(
    val geoRegion: GeoRegion?,
    val isServiceValidationRequired: Boolean,
    val canHandleOutOfGeoRegionError: Boolean
  ) : PickupLocationType()

  data class Waypoint(
    val pickUpLocation: PorterLocation,
    val waypointNumber: Int,
    val geoRegion: GeoRegion
  ) : PickupLocationType()
}
