/*
 * Groups the app-config, vehicle-config, geo-region, restrictions, customer-profile, last-location
 * and home-order repositories into one immutable value handed to the saved-places interactor as a
 * single argument; the builder itself reads only geoRegionBookingRepo.
 */
package app.savedplaces

import app.config.repo.AppConfigStore
import app.customerprofile.TaxDocumentRefresher
import app.restrictions2.RestrictionsSwitchRepo
import app.vehicleconfig2.VehicleConfigBookingRepo
import app.geo.region.GeoRegionSwitchRepo
import homeorder.HomeOrderRepo
import location.callback.PorterLatLongCallback

data class SavedPlacesRepos(
    val appConfigBookingRepo: AppConfigStore,
    val vehicleConfigBookingRepo: VehicleConfigBookingRepo,
    val geoRegionBookingRepo: GeoRegionSwitchRepo,
    val restrictionsBookingRepo: RestrictionsSwitchRepo,
    val customerProfileRepo: TaxDocumentRefresher,
    val lastLocationRepo: PorterLatLongCallback,
    val homeOrderRepo: HomeOrderRepo
)
