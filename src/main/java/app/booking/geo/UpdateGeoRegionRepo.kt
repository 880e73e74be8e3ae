/*
 * Writes one geo region's configuration into several stores. invoke returns a cold Completable
 * that, on subscription, updates the geo region, app config, vehicle config, feature config (when
 * present) and restrictions, in that order.
 */
package app.booking.geo

import app.config.repo.AppConfigStore
import app.featureconfig.CompositeFeatureConfigRepo
import app.geo.region.GeoRegionSwitchRepo
import app.restrictions2.RestrictionsSwitchRepo
import app.rx.callable.asComputationSingle
import app.vehicleconfig2.VehicleConfigBookingRepo
import com.zenrevan.android.customerapp.rest.model.GeoRegionConfigsData
import `in`.porter.customerapp.shared.featureconfig.data.entities.FeatureConfig
import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxSingle

class UpdateGeoRegionRepo internal constructor(
    private val geoRegionBookingRepo: GeoRegionSwitchRepo,
    private val vehicleConfigBookingRepo: VehicleConfigBookingRepo,
    private val restrictionsBookingRepo: RestrictionsSwitchRepo,
    private val featureConfigBookingRepo: CompositeFeatureConfigRepo,
    private val appConfigBookingRepo: AppConfigStore
) {

    operator fun invoke(geoRegionConfigsData: GeoRegionConfigsData): Completable {
        // A missing geoRegionInfo throws immediately from invoke rather than surfacing as a
        // Completable error.
        val geoRegionInfo = geoRegionConfigsData.geoRegionInfo
            ?: throw IllegalStateException("GeoRegionInfo is null")
        val featureConfig: FeatureConfig? = geoRegionConfigsData.featureConfig
        // The updates run one after another. If one throws, the later ones are skipped, earlier
        // writes stay applied, and the Completable errors.
        return rxSingle {
            geoRegionBookingRepo.updateGeoRegionInfo(geoRegionInfo.geoRegion)
            appConfigBookingRepo.updateAppConfigs(geoRegionInfo.appConfig)
            vehicleConfigBookingRepo.updateVehicleConfigs(geoRegionInfo.vehicleConfig)
            featureConfig?.let { featureConfigBookingRepo.updateValue(it) }
            restrictionsBookingRepo.updateRestrictions(geoRegionInfo.restrictions)
            Unit
        }.asComputationSingle()
            .ignoreElement()
    }
}
