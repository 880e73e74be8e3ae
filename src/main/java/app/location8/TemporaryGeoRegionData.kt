/*
 * Pairs optional geo region info with a list of available services.
 */
package app.location8

import app.geo.region2.GeoRegionInfo
import app.navigation.ServiceItem

data class TemporaryGeoRegionData(val geoRegionInfo: GeoRegionInfo?, val availableServices: List<ServiceItem>)
