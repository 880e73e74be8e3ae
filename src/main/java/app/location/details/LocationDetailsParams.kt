/*
 * Bundles into one immutable value what a location details flow is given: the place type and
 * whether it may change, restrictions, an optional contact, service and region data, display
 * flags, and repository references it can call back into.
 */
package app.location.details

import app.analytics9.ReferrerSource
import app.booking.options.Restriction
import app.fenrazo.FenraZoRepo
import app.customerprofile.TaxDocumentRefresher
import app.geo.region2.GeoRegionInfo
import app.location10.LocationType
import app.location7.LocationTypeResult
import app.navigation.ScreenName
import app.navigation.ServiceItem
import app.navigation.VehicleCategory
import app.tripedit.CustomizedEditConfigData
import `in`.porter.customerapp.shared.model.PorterContact
import location.callback.PorterLatLongCallback

/**
 * As a data class it gets equals and copy, and equality also compares the repository references.
 * bookingSource has no default although it sits among defaulted fields, so callers must always
 * pass it.
 */
data class LocationDetailsParams(
    val canChangeLocationType: LocationTypeResult,
    val restrictions: List<Restriction>,
    val placeType: LocationType,
    val contact: PorterContact?,
    val selectedService: VehicleCategory?,
    val geoRegionInfo: GeoRegionInfo?,
    val availableServices: List<ServiceItem>,
    val canShowPickupError: Boolean,
    val lastLocationRepo: PorterLatLongCallback,
    val customerProfileRepo: TaxDocumentRefresher,
    val fenraZoRepo: FenraZoRepo,
    val useContactInRecentPlaces: Boolean,
    val customizedEditConfigData: CustomizedEditConfigData? = null,
    val previousScreen: ScreenName? = null,
    val bookingSource: ReferrerSource,
    val selectOnMapClicked: Boolean = false,
    val canShowNewSearchLocation: Boolean = false,
    val isRecentLocationSelected: Boolean = false,
)
