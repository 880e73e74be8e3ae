/*
 * Builds the search-location screen's view model from a SearchLocationState inside a single map
 * call. The call first picks what goes on the places card: Google predictions while a non-blank
 * query is typed, otherwise previous searches. It then derives the screen title, the search box,
 * the current-location label, favourites, the loading flag and an optional error block from the
 * location type, the request and the state. Every branch on state.type throws for SavedAddress, so
 * this mapper only handles PickUp, DropOff and Waypoint states.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import androidx.compose.runtime.internal.StabilityInferred
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationState.SearchError as LocationError
import app.state2.StateMapper
import app.searchlocation2.SearchLocationRequest
import app.searchlocation2.SearchLocationScreen
import app.localization2.LocaleStringProvider
import app.localization2.StringProviderOwner
import searchlocation2.LocationStrings

@StabilityInferred(parameters = 0)
internal class SearchLocationStateMapper(
  private val request: SearchLocationRequest,
) : StateMapper<SearchLocationState, SearchLocationVM>,
  StringProviderOwner {

  /**
   * Must be assigned before map runs. The RequestDenied branch reads it directly, and reading an
   * unassigned lateinit var throws UninitializedPropertyAccessException.
   */
  override lateinit var stringProvider: LocaleStringProvider

  /**
   * Holds the result of the query-or-history choice so that one if-expression can yield all three
   * values for the places card together.
   */
  private data class CardDetails(
    val visibility: Boolean,
    val title: String?,
    val places: List<SearchLocationVM.Place>,
  )

  private companion object {
    /**
     * Treats any non-empty query as present, while map branches on isNullOrBlank. So a query of "
     * " still shows previous searches, yet the search box shows its clear icon.
     */
    fun SearchLocationState.hasQuery(): Boolean {
      return queryInfo?.query?.isNotEmpty() == true
    }
  }

  @Suppress("CyclomaticComplexMethod", "DestructuringDeclarationWithTooManyEntries")
  override fun map(state: SearchLocationState): SearchLocationVM {
    val queryText = state.queryInfo?.query
    // A non-blank query selects Google predictions, and the card is visible only if there is at
    // least one. A null, empty or blank query falls through to history.
    val cardDetails: CardDetails = if (queryText.isNullOrBlank().not()) {
      // Searching query screen, show places
      val hasGooglePlaces = state.googlePlaces.isNotEmpty()
      val placesList = state.googlePlaces.map {
        SearchLocationVM.Place.GooglePlaceVM(
          uuid = it.uuid,
          primaryAddress = it.placePrediction.primaryText,
          secondaryAddress = it.placePrediction.secondaryText,
        )
      }
      CardDetails(
        visibility = hasGooglePlaces,
        title = null,
        places = placesList,
      )
    } else {
      // Show previous searches
      val hasPreviousPlaces = state.previousPlaces.isNotEmpty()
      // The title is null when history is empty. Waypoint reuses the drop-off heading.
      val previousCardTitle: String? = if (hasPreviousPlaces) {
        when (state.type) {
          is SearchLocationType.DropOff,
          is SearchLocationType.Waypoint,
          -> {
            str(LocationStrings.recentDropOffs)
          }
          is SearchLocationType.PickUp -> {
            str(LocationStrings.recentPickUps)
          }
          // error() throws IllegalStateException, so a SavedAddress state with non-empty history
          // fails here before any later branch is reached.
          SearchLocationType.SavedAddress -> {
            error("SavedAddress type not supported")
          }
        }
      } else {
        null
      }
      val placesList = state.previousPlaces.map { previousPlace ->
        val favouritePlace = state.favouritePlaces.firstOrNull {
          it.location == previousPlace.location
        }
        if (favouritePlace != null) {
          SearchLocationVM.Place.FavouritePlaceVM(
            uuid = favouritePlace.uuid,
            name = favouritePlace.placeName,
            address = favouritePlace.address,
          )
        } else {
          SearchLocationVM.Place.PreviousPlaceVM(
            uuid = previousPlace.uuid,
            primaryAddress = previousPlace.porterAddress.primaryText,
            secondaryAddress = previousPlace.porterAddress.secondaryText,
            saveTxt = str(LocationStrings.save),
          )
        }
      }
      CardDetails(
        visibility = hasPreviousPlaces,
        title = previousCardTitle,
        places = placesList,
      )
    }

    val (
      showCards,
      cardTitle,
      cardPlaces,
    ) = cardDetails

    // Like the other type switches below, this when is exhaustive over SearchLocationType. Adding
    // a type will fail to compile until each switch handles it.
    val screenTitleVM: SearchLocationVM.SearchScreenTitle = when (state.type) {
      is SearchLocationType.PickUp -> {
        SearchLocationVM.SearchScreenTitle(
          title = str(LocationStrings.whereIsYourPickup),
          titleBoldSpan = str(LocationStrings.pickup),
        )
      }
      is SearchLocationType.DropOff -> {
        SearchLocationVM.SearchScreenTitle(
          title = str(LocationStrings.whereIsYourDrop),
          titleBoldSpan = str(LocationStrings.drop),
        )
      }

      is SearchLocationType.Waypoint -> {
        SearchLocationVM.SearchScreenTitle(
          title = str(LocationStrings.whereIsYourStop),
          titleBoldSpan = str(LocationStrings.stop),
        )
      }

      SearchLocationType.SavedAddress -> {
        error("SavedAddress as screen title type not supported")
      }
    }

    val showVoiceSearchIcon = request.showVoiceSearchIcon

    val searchBoxVM: SearchLocationVM.SearchBoxVM = when (val type = state.type) {
      is SearchLocationType.PickUp -> {
        SearchLocationVM.SearchBoxVM.PickupSearchBoxVM(
          hint = str(LocationStrings.searchPickupLocation),
          showClearIcon = state.hasQuery(),
          showVoiceSearchIcon = showVoiceSearchIcon,
        )
      }
      is SearchLocationType.DropOff -> {
        SearchLocationVM.SearchBoxVM.DropSearchBoxVM(
          hint = str(LocationStrings.searchDropLocation),
          pickupAddress = when (request.source) {
            SearchLocationScreen.HOME -> {
              type.porterPlace?.address
            }
            SearchLocationScreen.REVIEW_LOCATION,
            SearchLocationScreen.RENTAL,
            null,
            -> {
              null
            }
          },
          showClearIcon = state.hasQuery(),
          showVoiceSearchIcon = showVoiceSearchIcon,
        )
      }

      is SearchLocationType.Waypoint -> {
        SearchLocationVM.SearchBoxVM.WayPointSearchBoxVM(
          hint = str(LocationStrings.searchDropLocation),
          showClearIcon = state.hasQuery(),
          showVoiceSearchIcon = showVoiceSearchIcon,
        )
      }

      SearchLocationType.SavedAddress -> {
        error("SavedAddress as Search Box type not supported")
      }
    }
    val locateOnMapLabelTxt = str(LocationStrings.locateOnTheMap)

    val showToLocationLabel = when (val type = state.type) {
      is SearchLocationType.PickUp,
      is SearchLocationType.Waypoint,
      -> {
        true
      }

      is SearchLocationType.DropOff -> {
        // Until the current location has been initialised, a drop-off search never offers the
        // current location.
        if (!state.currLocationInitialized) {
          false
        } else {
          val pickUpLocation = type.pickUpLocation
          val currLocation = state.currLocation
          // Hidden when the current location is within 20 of the pickup
          if (currLocation != null) {
            // Example: a haversine distance of 12.5 gives false and hides the label, while 20.0 or
            // more keeps it. An initialised but null current location keeps the label shown.
            pickUpLocation.getHaversineDistance(currLocation) >= 20.0
          } else {
            true
          }
        }
      }

      SearchLocationType.SavedAddress -> {
        error("SavedAddress as to show current location label type not supported")
      }
    }
    // The current-location button label is null, meaning hidden, whenever a non-blank query is
    // typed, even for PickUp and Waypoint.
    val currLocationLabel: String? = if (
      queryText.isNullOrBlank().not() || !showToLocationLabel
    ) {
      null
    } else {
      str(LocationStrings.useCurrLocation)
    }
    // The favourites VM list is always built. Only its visibility depends on there being
    // favourites and no non-blank query.
    val favouritePlacesLabelVisible =
      state.favouritePlaces.isNotEmpty() && queryText.isNullOrBlank()
    val favouritePlacesVMList = state.favouritePlaces.map { place ->
      SearchLocationVM.Place.FavouritePlaceVM(
        uuid = place.uuid,
        name = place.placeName,
        address = place.address,
      )
    }
    // Shows loading while either the Google places fetch or the fenraZo fetch is in progress.
    val isLoading = state.googlePlacesLoading || state.fenraZoLoading
    val errorText: String? = when (val error = state.error) {
      null -> null
      LocationError.RequestDenied -> {
        // The not-serviceable message needs the city name. If geoRegion or its name is null,
        // errorText stays null and no error block is produced for a denied request.
        val cityName = state.finalGeoRegionData.geoRegion?.name
        cityName?.let {
          stringProvider.getString(LocationStrings.dropNotServiceable, it)
        }
      }
      is LocationError.Restriction -> {
        error.message
      }
      LocationError.Timeout -> {
        str(LocationStrings.networkTimedOut)
      }
      LocationError.Network -> {
        str(LocationStrings.networkErrorWhileFetchingPlaces)
      }
      is LocationError.GeoCodingError,
      LocationError.NotFound,
      LocationError.ZeroResults,
      -> {
        str(LocationStrings.noPlaceFound)
      }
      LocationError.Unknown -> {
        str(LocationStrings.someError)
      }
    }
    // The error block exists only when errorText is non-null, so a null error or a denied request
    // without a city name yields a null errorVM.
    val errorVM: SearchLocationVM.ErrorVM? = errorText?.let {
      val errorTextMessage = str(LocationStrings.errorTextMessage)
      val shopTxtHeading = str(LocationStrings.shopTxt)
      val apartmentTxtHeading = str(LocationStrings.apartmentTxt)
      val floorTxtHeading = str(LocationStrings.landmarkTxt)
      // The courier promotion is shown only for a denied request in a region that has an intercity
      // courier config. Because it sits inside the let, it also requires the city name found
      // above.
      val showIntercityCourierPromotionBanner =
        state.error is LocationError.RequestDenied && state.finalGeoRegionData.intercityCourierConfig != null
      val intercityCourierPromoMessage = if (showIntercityCourierPromotionBanner) {
        str(LocationStrings.courierPromoMessage)
      } else {
        null
      }
      SearchLocationVM.ErrorVM(
        errorText = it,
        courierPromoText = intercityCourierPromoMessage,
        errorMessage = errorTextMessage,
        shopTxt = shopTxtHeading,
        apartmentTxt = apartmentTxtHeading,
        landmarkTxt = floorTxtHeading,
      )
    }
    val savedPlacesTitleTxt = str(LocationStrings.savedPlaces)
    return SearchLocationVM(
      searchScreenTitle = screenTitleVM,
      searchBoxVM = searchBoxVM,
      locateOnMapLabel = locateOnMapLabelTxt,
      useCurrLocationBtnLabel = currLocationLabel,
      placesVisibility = showCards,
      recentPlacesText = cardTitle,
      places = cardPlaces,
      favouritesVisibility = favouritePlacesLabelVisible,
      favouritePlaces = favouritePlacesVMList,
      showLoading = isLoading,
      errorVM = errorVM,
      savedPlacesText = savedPlacesTitleTxt,
    )
  }
}
