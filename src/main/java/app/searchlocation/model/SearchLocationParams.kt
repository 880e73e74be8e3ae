/*
 * Bundles everything a location search is opened with: the request kind, optional region bounds
 * and region, and validation data. It also carries live streams of previous places, favourite
 * places and connection status, plus the courier config, the selected and available services and
 * any edit-order data. The last fields are the search and booking sources and flags for the
 * voice-search icon and the new search screen.
 */
package app.searchlocation.model

import app.analytics9.ReferrerSource
import app.customer.Place2
import app.navigation.ServiceItem
import app.navigation.VehicleCategory
import app.status.ConnectionState
import app.tripedit.CustomizedEditConfigData
import geo.GeoPolygon
import georegion2.GeoRegion
import `in`.porter.customerapp.shared.loggedin.booking.courieroptions.model.IntercityCourierConfig
import kotlinx.coroutines.flow.Flow
import searchlocation2.SearchLocationRequest

data class SearchLocationParams(
    val locationType: SearchLocationRequest,
    val geoRegionBounds: GeoPolygon?,
    val validationData: SearchValidationData,
    val previousPlacesStream: Flow<List<Place2.PreviousPlace>>,
    val favouritePlacesStream: Flow<List<Place2.FavouritePlace>>,
    val fenraZoStatusStream: Flow<ConnectionState>,
    val intercityCourierConfig: IntercityCourierConfig?,
    val selectedService: VehicleCategory?,
    val availableServices: List<ServiceItem>,
    val geoRegion: GeoRegion?,
    val showVoiceSearchIcon: Boolean,
    val editOrderData: CustomizedEditConfigData?,
    val searchLocationSource: SearchLocationSource,
    val bookingSource: ReferrerSource,
    val canShowNewSearchLocation: Boolean
)
