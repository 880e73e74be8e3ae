/*
 * Builds the initial search state from the request and provides factories that each return a
 * function from old state to new state. Each function uses copy to change only the named fields
 * and leaves the rest as they were. The caller decides when to apply them. The two
 * final-geo-region updates and the combined services update change nested or paired fields in a
 * single copy.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import app.customer.Place2
import app.navigation.ServiceItem
import app.searchlocation2.SearchLocationRequest
import app.searchlocation2.SearchValidationData
import app.state2.CarouselStateHolder
import com.google.android.libraries.places.api.model.RectangularBounds
import com.zenrevan.android.customerapp.model.PorterLocation
import georegion2.GeoRegion
import `in`.porter.customerapp.shared.loggedin.booking.courieroptions.model.IntercityCourierConfig

/**
 * Stateless functional class to update [SearchLocationState]
 */
internal class SearchLocationReducer(request: SearchLocationRequest) :
  CarouselStateHolder<SearchLocationState> {

  /**
   * Starts with empty lists, an empty OTHER query, no error, no loading and an uninitialized
   * current location. The request's geoRegionBounds stored here is what toGooglePlaces searches
   * within, falling back to its default rectangle when the value is null.
   */
  override val initVal: SearchLocationState = SearchLocationState(
    type = request.locationType,
    currLocationInitialized = false,
    currLocation = null,
    previousPlaces = listOf(),
    favouritePlaces = listOf(),
    googlePlaces = listOf(),
    fenraZoLoading = false,
    googlePlacesLoading = false,
    queryInfo = SearchLocationState.QueryInfo(
      query = "",
      searchType = SearchLocationState.QuerySearchType.OTHER,
    ),
    error = null,
    availableServices = request.availableServices,
    temporaryGeoRegionData = SearchLocationState.TemporaryGeoRegionData(null),
    finalGeoRegionData = SearchLocationState.FinalGeoRegionData(
      geoRegionBounds = request.geoRegionBounds,
      validationData = request.validationData,
      intercityCourierConfig = request.intercityCourierConfig,
      geoRegion = request.geoRegion,
    ),
  )

  /**
   * The location can be set to null. currLocationInitialized is a separate flag, so a null
   * location with the flag false and with it true are different states.
   */
  fun updateCurrLocation(location: PorterLocation?) =
    { it: SearchLocationState -> it.copy(currLocation = location) }

  fun updateCurrLocationInitialized() =
    { it: SearchLocationState -> it.copy(currLocationInitialized = true) }

  /**
   * Replaces the whole list and does not merge with earlier results.
   */
  fun setGooglePlaces(googlePlaces: List<SearchLocationState.GooglePlace>) =
    { it: SearchLocationState -> it.copy(googlePlaces = googlePlaces) }

  fun setPreviousPlaces(previousPlaces: List<Place2.PreviousPlace>) =
    { it: SearchLocationState -> it.copy(previousPlaces = previousPlaces) }

  fun setFavouritePlaces(favouritePlaces: List<Place2.FavouritePlace>) =
    { it: SearchLocationState -> it.copy(favouritePlaces = favouritePlaces) }

  fun setDropOffSearchLocationType(searchLocationType: SearchLocationType.DropOff) =
    { it: SearchLocationState -> it.copy(type = searchLocationType) }

  /**
   * None of these factories sets error back to null.
   */
  fun setError(error: SearchLocationState.SearchError) =
    { it: SearchLocationState -> it.copy(error = error) }

  /**
   * Changes only googlePlacesLoading. fenraZoLoading has its own setter.
   */
  fun setLoading(loading: Boolean) =
    { it: SearchLocationState -> it.copy(googlePlacesLoading = loading) }

  fun setFenraZoLoading(loading: Boolean) =
    { it: SearchLocationState -> it.copy(fenraZoLoading = loading) }

  /**
   * A new queryInfo is what makes toGooglePlaces start a search, after its distinct check and
   * debounce.
   */
  fun onQueryChange(queryInfo: SearchLocationState.QueryInfo) =
    { it: SearchLocationState -> it.copy(queryInfo = queryInfo) }

  fun updateAvailableServices(availableServices: List<ServiceItem>) =
    { it: SearchLocationState -> it.copy(availableServices = availableServices) }

  /**
   * Replaces bounds, validation data and region but keeps intercityCourierConfig. Passing null
   * bounds makes later searches use the interactor's default rectangle.
   */
  fun updateFinalGeoRegionData(
    geoRegionBounds: RectangularBounds?,
    geoRegion: GeoRegion?,
    searchValidationData: SearchValidationData,
  ) =
    { it: SearchLocationState ->
      it.copy(
        finalGeoRegionData = it.finalGeoRegionData.copy(
          geoRegionBounds = geoRegionBounds,
          validationData = searchValidationData,
          geoRegion = geoRegion,
        ),
      )
    }

  /**
   * Changes only intercityCourierConfig and keeps the other final geo-region fields.
   */
  fun updateFinalGeoRegionData(intercityCourierConfig: IntercityCourierConfig?) =
    { it: SearchLocationState ->
      it.copy(
        finalGeoRegionData = it.finalGeoRegionData.copy(
          intercityCourierConfig = intercityCourierConfig,
        ),
      )
    }

  /**
   * Both fields change in one copy, so a single state update carries the new services together
   * with their temporary geo-region data.
   */
  fun updateAvailableServicesAndTemporaryGeoRegionData(
    availableServices: List<ServiceItem>,
    temporaryGeoRegionData: SearchLocationState.TemporaryGeoRegionData,
  ) = { it: SearchLocationState ->
    it.copy(
      availableServices = availableServices,
      temporaryGeoRegionData = temporaryGeoRegionData,
    )
  }
}
