/*
 * Immutable snapshot of the location-search screen: the search type, the current location,
 * suggestions from three sources, loading flags, the query, an optional error, the available
 * services and geo-region data. The nested types describe the error kinds, where the query came
 * from, and the geo-region data. As a data class, it is compared by value, and a change is made by
 * producing a new instance with copy.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import com.google.android.libraries.places.api.model.RectangularBounds
import com.zenrevan.android.customerapp.instrumentation.places.PlacePrediction
import com.zenrevan.android.customerapp.model.PorterLocation
import com.zenrevan.android.customerapp.rest.model.GeoRegionConfigsData
import georegion2.GeoRegion
import `in`.porter.customerapp.shared.loggedin.booking.courieroptions.model.IntercityCourierConfig
import app.customer.Place2.FavouritePlace
import app.customer.Place2.PreviousPlace
import app.searchlocation2.SearchValidationData
import app.navigation.ServiceItem

data class SearchLocationState(
  val type: SearchLocationType,
  val currLocationInitialized: Boolean,
  val currLocation: PorterLocation?,
  val googlePlaces: List<GooglePlace>,
  val previousPlaces: List<PreviousPlace>,
  val favouritePlaces: List<FavouritePlace>,
  val fenraZoLoading: Boolean,
  val googlePlacesLoading: Boolean,
  val queryInfo: QueryInfo?,
  val error: SearchError?,
  val availableServices: List<ServiceItem>,
  val temporaryGeoRegionData: TemporaryGeoRegionData,
  val finalGeoRegionData: FinalGeoRegionData
) {

  /**
   * A closed set of failures: Restriction carries a message, GeoCodingError keeps a status and an
   * optional message, and the other cases carry no data.
   */
  sealed class SearchError {
    object Timeout : SearchError()
    object Unknown : SearchError()
    object Network : SearchError()
    object NotFound : SearchError()
    data class Restriction(val message: String) : SearchError()
    object ZeroResults : SearchError()
    object RequestDenied : SearchError()
    data class GeoCodingError(val status: String, val errorMsg: String?) : SearchError()
  }

  enum class QuerySearchType {
    SPEECH_TO_TEXT, OTHER
  }

  /**
   * Gives each prediction its own uuid.
   */
  data class GooglePlace(val uuid: String, val placePrediction: PlacePrediction)

  /**
   * Holds info about the query/string in searchBox
   * */
  data class QueryInfo(val query: String, val searchType: QuerySearchType)

  /**
   * Here validationData is required, while bounds, courier config and region may each be null.
   */
  data class FinalGeoRegionData(
    val geoRegionBounds: RectangularBounds?,
    val validationData: SearchValidationData,
    val intercityCourierConfig: IntercityCourierConfig?,
    val geoRegion: GeoRegion?
  )

  /**
   * The region configs here may be null.
   */
  data class TemporaryGeoRegionData(
    val geoRegionConfigData: GeoRegionConfigsData?
  )
}
