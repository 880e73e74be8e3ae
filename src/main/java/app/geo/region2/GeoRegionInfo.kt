/*
 * Holds the configuration and customer data tied to one geographic region, compared by value
 * across all six fields.
 */
package app.geo.region2

import georegion2.GeoRegion
import `in`.porter.customerapp.shared.featureconfig.data.entities.FeatureConfig
import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.customerapp.shared.network.model.Customer
import `in`.porter.customerapp.shared.root.restrictions.data.model.GeoRestriction

data class GeoRegionInfo(
        val geoRegion: GeoRegion?,
        val vehicleConfig: VehicleConfigResponse.VehicleConfig,
        val appConfig: AppConfig,
        val restrictions: List<GeoRestriction>,
        val customer: Customer?,
        val featureConfig: FeatureConfig?
) {

    /**
     * A same-instance check returns early; otherwise every field must be equal, with two nulls in
     * a nullable field counting as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is GeoRegionInfo &&
                other.geoRegion == geoRegion &&
                other.vehicleConfig == vehicleConfig &&
                other.appConfig == appConfig &&
                other.restrictions == restrictions &&
                other.customer == customer &&
                other.featureConfig == featureConfig
    }

    /**
     * Folds each field's hash as h = h * 31 + fieldHash, starting from 0 and using 0 for null
     * fields, so objects that equals treats as equal get equal hashes; e.g. with every field hash
     * 1 the steps give 1, 32, 993, 30784, 954305, 29583456, and larger values wrap around Int
     * silently.
     */
    override fun hashCode(): Int =
            0
                    .times(31)
                    .plus(geoRegion?.hashCode() ?: 0)
                    .times(31)
                    .plus(vehicleConfig.hashCode())
                    .times(31)
                    .plus(appConfig.hashCode())
                    .times(31)
                    .plus(restrictions.hashCode())
                    .times(31)
                    .plus(customer?.hashCode() ?: 0)
                    .times(31)
                    .plus(featureConfig?.hashCode() ?: 0)
}
