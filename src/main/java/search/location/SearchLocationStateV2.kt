/*
 * Immutable state for a location-search screen. It holds the search request, the current location,
 * query results, saved and recommended places, loading flags, errors and geo-region data. Because
 * it is a data class, a new state is made with copy.
 */
package search.location

import `in`.porter.customerapp.shared.loggedin.booking.courieroptions.model.IntercityCourierConfig
import `in`.porter.customerapp.shared.model.PorterLocation
import app.customer.Place2
import app.geo.region2.GeoRegionInfo
import app.navigation.ServiceItem
import app.searchlocation.model.SearchValidationData
import geocoding2.PlacePrediction
import geo.GeoPolygon
import georegion2.GeoRegion
import searchlocation2.SearchLocationRequest

/**
 * Equality and copy cover every constructor field, so changing any list, flag or error gives a new
 * state that is not equal to the old one.
 */
data class SearchLocationStateV2(
    val type: SearchLocationRequest,
    val currLocationInitialized: Boolean,
    val currLocation: PorterLocation?,
    val queriedPlaces: List<QueriedPlace>,
    val previousPlaces: List<Place2.PreviousPlace>,
    val favouritePlaces: List<Place2.FavouritePlace>,
    val recommendedPlaces: List<Place2>,
    val fenraZoLoading: Boolean,
    val placesLoading: Boolean,
    val queryInfo: QueryInfo?,
    val error: SearchError?,
    val availableServices: List<ServiceItem>,
    val temporaryGeoRegionData: TemporaryGeoRegionData,
    val finalGeoRegionData: FinalGeoRegionData,
    val minCharCountForLocSearch: Int,
    val searchDelayTime: Int,
    val showMinCharacter: Boolean,
    val shouldShowKeyboard : Boolean
) {
    /**
     * Records how the text in QueryInfo was entered: by speech recognition, or by any other means.
     */
    enum class SearchType {
        SPEECH_TO_TEXT,
        OTHER
    }

    data class QueryInfo(val query: String, val searchType: SearchType)
    /**
     * Only validationData is required; the polygon, the intercity courier config and the region
     * may each be null.
     */
    data class FinalGeoRegionData(
        val geoPolyGon: GeoPolygon?,
        val validationData: SearchValidationData,
        val partTruckLoadCardConfig: IntercityCourierConfig?,
        val geoRegion: GeoRegion?
    )

    /**
     * Because the class is sealed, a when expression over SearchError must handle every subtype.
     * The object cases carry no data, GeoCodingError keeps a status with an optional message, and
     * OutOfGeoRegion keeps the rejected place.
     */
    sealed class SearchError {
        object CancelledError : SearchError()
        object TimeoutError : SearchError()
        object OfflineError : SearchError()
        object UnknownError : SearchError()
        object NoResultsError : SearchError()
        object LatLngNotFoundError : SearchError()
        object NetworkError : SearchError()
        data class GeoCodingError(
            val status: String,
            val errorMsg: String?
        ) : SearchError()

        class Restriction protected constructor() : SearchError() {
           val message: String?
               get() = null

           // All instances are equal; the message is always null
           override fun equals(other: Any?): Boolean {
               if (this === other) return true
               return other is Restriction
           }

           override fun hashCode(): Int = message!!.hashCode()

           override fun toString(): String = "Restriction(message=$message)"
        }
        data class OutOfGeoRegion(val place: Place2) : SearchError()
    }

    /**
     * Each subtype overrides uuid and passes it to the base class, so callers can read uuid
     * without checking which subtype they hold.
     */
    sealed class QueriedPlace(open val uuid: String) {
        data class GooglePlace(
            override val uuid: String,
            val placePrediction: PlacePrediction
        ) : QueriedPlace(uuid)

        data class UniqueReverseGeocodedPlace(
            override val uuid: String,
            val reverseGeoCodedPlace: Place2.ReverseGeoCodedPlace
        ) : QueriedPlace(uuid)
    }

    /**
     * Kept separate from FinalGeoRegionData, and its geo-region response may be null.
     */
    data class TemporaryGeoRegionData(val geoRegionResponse: GeoRegionInfo?)
}
