/*
 * Bundles what a location search screen needs: fixed settings plus Rx streams of previous places,
 * favourite places and connection state that emit over time. Bounds, region, source, service and
 * courier config are nullable, so consumers must handle their absence.
 */
package app.searchlocation2

import com.google.android.libraries.places.api.model.RectangularBounds
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationType
import georegion2.GeoRegion
import `in`.porter.customerapp.shared.loggedin.booking.courieroptions.model.IntercityCourierConfig
import io.reactivex.Observable
import app.customer.Place2 as Place
import app.navigation.ServiceItem
import app.navigation.VehicleCategory
import app.status.ConnectionState

/**
 * As a data class, its equality and copy cover every field, the stream references included.
 */
data class SearchLocationRequest(
  val locationType: SearchLocationType,
  val geoRegionBounds: RectangularBounds?,
  val validationData: SearchValidationData,
  val previousPlacesStream: Observable<List<Place.PreviousPlace>>,
  val favouritePlacesStream: Observable<List<Place.FavouritePlace>>,
  val fenraZoStatusStream: Observable<ConnectionState>,
  val intercityCourierConfig: IntercityCourierConfig?,
  val source: SearchLocationScreen?,
  val selectedService: VehicleCategory?,
  val availableServices: List<ServiceItem>,
  val geoRegion: GeoRegion?,
  val showVoiceSearchIcon: Boolean
)
