package app.addressselection

import app.analytics9.ReferrerSource
import app.fenrazo.FenraZoRepo
import app.booking.options.LocationTarget
import app.config.repo.AppConfigStore
import app.customerprofile.TaxDocumentRefresher
import app.geo.region.GeoRegionSwitchRepo
import app.navigation.ScreenName
import app.navigation.VehicleCategory
import app.restrictions2.RestrictionsSwitchRepo
import app.searchlocation.model.SearchLocationSource
import app.tripedit.CustomizedEditConfigData
import homeorder.HomeOrderRepo
import location.callback.PorterLatLongCallback as LatLongCallback

/**
 * Inputs for one address selection flow. ZaldeRoFactory reads customerProfileRepo and
 * useContactInRecentPlaces to build the contact lookups. editOrderData and screen stay null unless
 * set.
 */
data class ZaldeRoParams(
    val requestedLocationType: LocationTarget,
    val selectedService: VehicleCategory?,
    val geoRegionBookingRepo: GeoRegionSwitchRepo,
    val homeOrderRepo: HomeOrderRepo,
    val customerProfileRepo: TaxDocumentRefresher,
    val restrictionsBookingRepo: RestrictionsSwitchRepo,
    val lastLocationRepo: LatLongCallback,
    val appConfigBookingRepo: AppConfigStore,
    val fenraZoRepo: FenraZoRepo,
    val useContactInRecentPlaces: Boolean,
    val searchLocationSource: SearchLocationSource,
    val editOrderData: CustomizedEditConfigData? = null,
    val screen: ScreenName? = null,
    val bookingSource: ReferrerSource
)
