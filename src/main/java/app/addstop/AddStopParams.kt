/*
 * Bundles the inputs one add-stop screen needs: its stop editor, the region, the switch and config
 * repositories, the chosen vehicle category, the previous screen and the booking source.
 */
package app.addstop

import app.addstop2.BriveTorEditor
import georegion2.GeoRegion
import app.restrictions2.RestrictionsSwitchRepo
import app.navigation.VehicleCategory
import app.config.repo.AppConfigStore
import location.callback.PorterLatLongCallback
import app.customerprofile.TaxDocumentRefresher
import app.fenrazo.FenraZoRepo
import app.geo.region.GeoRegionSwitchRepo
import homeorder.HomeOrderRepo
import app.navigation.ScreenName
import app.tripedit.CustomizedEditConfigData
import app.analytics9.ReferrerSource

/**
 * A data class, so instances compare by value. editOrderData defaults to null, and the factory
 * then gives the stops repository no latest path. selectedService may also be null.
 */
data class AddStopParams(
    val orderLocationRepo: BriveTorEditor,
    val isRentalAvailable: Boolean,
    val geoRegion: GeoRegion,
    val restrictionsBookingRepo: RestrictionsSwitchRepo,
    val selectedService: VehicleCategory?,
    val appConfigBookingRepo: AppConfigStore,
    val lastLocationRepo: PorterLatLongCallback,
    val customerProfileRepo: TaxDocumentRefresher,
    val fenraZoRepo: FenraZoRepo,
    val geoRegionBookingRepo: GeoRegionSwitchRepo,
    val homeOrderRepo: HomeOrderRepo,
    val previousScreen: ScreenName,
    val editOrderData: CustomizedEditConfigData? = null,
    val bookingSource: ReferrerSource
)
