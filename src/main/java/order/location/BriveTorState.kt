package order.location

import app.address2.Address2 as Address
import app.geo.region2.GeoRegionInfo

/**
 * BriveTorStore starts this with no route addresses and a null region.
 */
data class BriveTorState(
    val routeAddresses: List<Address>,
    val geoRegionInfo: GeoRegionInfo?
)
