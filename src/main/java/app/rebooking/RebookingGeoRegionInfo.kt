/*
 * Groups the data a rebooking draws on: a geo region, one vehicle config, app and feature
 * configuration, a list of geo restrictions and the customer, as plain immutable values.
 */
package app.rebooking

import georegion2.GeoRegion
import `in`.porter.customerapp.shared.featureconfig.data.entities.FeatureConfig
import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.customerapp.shared.network.model.Customer
import `in`.porter.customerapp.shared.root.restrictions.data.model.GeoRestriction

data class RebookingGeoRegionInfo(
    val geoRegion : GeoRegion,
    val vehicleConfig: VehicleConfigResponse.VehicleConfig,
    val appConfig: AppConfig,
    val restrictions: List<GeoRestriction>,
    val customer: Customer,
    val featureConfig: FeatureConfig
)
