/*
 * Turns search location params and state into the SearchLocationVM that drives the place search
 * screen. map picks the place list: live query results while a usable query is typed, or else
 * landing sections taken either from recommended places or from previous places merged with
 * favourites, depending on remoteConfig.canUseLRM. It also derives the error block, the search box
 * through SearchStateMapper, button labels, loading and whether the current-location button shows.
 * canShowNewSearch is read once per mapper and switches strings, name truncation length and
 * save-text casing in every method.
 */
package app.search.placesearch

import `in`.porter.customerapp.shared.remoteconfig.RemoteConfig
import app.customer.Place2
import app.flow.StringAwareBase
import app.location.geocode.PlaceTitleFormatter
import app.location.geocode.ShowNewSearchLocationCheck
import app.searchlocation.model.SearchLocationParams
import search.location.SearchLocationStateV2
import searchlocation2.LocationStrings
import searchlocation2.SearchLocationRequest

class SearchLocationStateMapper(
    private val getReverseGeocodedPlaceTitle: PlaceTitleFormatter,
    private val searchLocationVMMapperV2: SearchStateMapper,
    canShowNewSearchLocation: ShowNewSearchLocationCheck,
    private val remoteConfig: RemoteConfig,
) : StringAwareBase<SearchLocationParams, SearchLocationStateV2, SearchLocationVM>() {
    /**
     * The check is invoked once here, so every map call on this instance uses the same value even
     * if the check would later answer differently.
     */
    private val canShowNewSearch = canShowNewSearchLocation()

    override fun map(
        params: SearchLocationParams,
        state: SearchLocationStateV2
    ): SearchLocationVM {
        val locationType = params.locationType
        val cardDetails = when {
            // Query results win when the query is non-blank, unless predictions are being
            // considered and no results exist. With minimum 3, no error: query "ab" and no results
            // falls back to landing sections, while "ab" with results, or "abc" with none, shows
            // the query list (possibly empty).
            !state.queryInfo?.query.isNullOrBlank() &&
                !(shouldConsiderPredictions(state) && state.queriedPlaces.isEmpty()) ->
                CardDetails(
                    title = null,
                    places = state.queriedPlaces.map { place ->
                        when (place) {
                            is SearchLocationStateV2.QueriedPlace.GooglePlace -> {
                                SearchLocationVM.PlaceVM.QueriedPlaceVM(
                                    uuid = place.uuid,
                                    primaryAddress = place.placePrediction.primaryText,
                                    secondaryAddress = place.placePrediction.secondaryText
                                )
                            }

                            is SearchLocationStateV2.QueriedPlace.UniqueReverseGeocodedPlace -> {
                                // Reverse-geocoded results have no prediction text, so the title
                                // comes from the formatter and the subtitle joins every address
                                // component with ", ".
                                SearchLocationVM.PlaceVM.QueriedPlaceVM(
                                    uuid = place.uuid,
                                    primaryAddress = getReverseGeocodedPlaceTitle(place.reverseGeoCodedPlace),
                                    secondaryAddress = place.reverseGeoCodedPlace.addressComponents.joinToString(
                                        ", "
                                    )
                                )
                            }
                        }

                    }
                )

            else -> buildPlaceSections(state, locationType)
        }

        // The saved-places entry needs at least one favourite, a blank or not-yet-searchable query
        // (or an error), and is always hidden when choosing a saved address itself.
        val showSavedPlaces = state.favouritePlaces.isNotEmpty() &&
            (state.queryInfo?.query.isNullOrBlank() ||
                shouldConsiderPredictions(state)) &&
            (params.locationType !is SearchLocationRequest.SavedAddress)

        val noPlaceFoundMessage = when(canShowNewSearch) {
            true -> str(LocationStrings.noPlaceFoundV2)
            false -> str(LocationStrings.noPlaceFound)
        }
        // NoResults, LatLngNotFound and GeoCoding share one message whose wording depends on
        // canShowNewSearch; Restriction shows its own message; any other error type maps to null
        // and so produces no error block.
        val errorMessage = when (val stateError = state.error) {
            null -> null
            is SearchLocationStateV2.SearchError.NoResultsError,
            SearchLocationStateV2.SearchError.LatLngNotFoundError,
            is SearchLocationStateV2.SearchError.GeoCodingError,
            -> noPlaceFoundMessage
            SearchLocationStateV2.SearchError.TimeoutError -> str(LocationStrings.networkTimedOut)
            SearchLocationStateV2.SearchError.OfflineError,
            SearchLocationStateV2.SearchError.NetworkError -> str(LocationStrings.networkErrorWhileFetchingPlaces)
            SearchLocationStateV2.SearchError.UnknownError -> str(LocationStrings.someError)
            is SearchLocationStateV2.SearchError.Restriction -> stateError.message
            else -> null
        }
        // The error block exists only when a message was derived; its other texts are fixed
        // strings.
        val error = errorMessage?.let {
            SearchLocationVM.ErrorVM(
                errorTxt = errorMessage,
                errorMessage = when(canShowNewSearch) {
                    true -> str(LocationStrings.errorTextMessageV2)
                    false -> str(LocationStrings.errorTextMessage)
                },
                shopTxt = str(LocationStrings.shopTxt),
                apartmentTxt = str(LocationStrings.apartmentTxt),
                landmarkTxt = str(LocationStrings.landmarkTxt)
            )
        }

        // trimAddressIfLargerText follows canShowNewSearch, keeping the search box in step with
        // the rest of this view model.
        val searchBoxVM = searchLocationVMMapperV2.map(
            state = state,
            request = params,
            stringProvider = stringProvider,
            trimAddressIfLargerText = canShowNewSearch
        )

        val locateOnTheMap = when(canShowNewSearch) {
            true -> str(LocationStrings.selectOnMap)
            false -> str(LocationStrings.locateOnTheMap)
        }

        // Pick-up, saved-address and waypoint searches always allow the current-location button;
        // drop-off needs the extra distance check below.
        val showUseCurrLocation = when (val type = state.type) {
            is SearchLocationRequest.PickUp,
            SearchLocationRequest.SavedAddress,
            is SearchLocationRequest.Waypoint,
            -> true

            is SearchLocationRequest.DropOff -> {
                val pickUpLocation = type.pickUpLocation
                val currLocation = state.currLocation
                // For drop-off the button waits until current location has been initialized, then
                // shows if it is unknown or at least 20.0 from the pick-up by
                // getHaversineDistance; a current location 15.0 away hides it.
                state.currLocationInitialized &&
                    (currLocation == null || pickUpLocation.getHaversineDistance(currLocation) >= 20.0)
            }
        }

        return SearchLocationVM(
            searchBoxVM = searchBoxVM,
            locateOnMapLabel = locateOnTheMap,
            useCurrLocationBtnLabel = if (state.queryInfo?.query.isNullOrBlank() && showUseCurrLocation) {
                str(LocationStrings.useCurrLocation)
            } else null,
            recentPlacesText = cardDetails.title,
            places = cardDetails.places,
            showSavedPlacesEntry = showSavedPlaces,
            showLoading = (state.placesLoading || state.fenraZoLoading) &&
                state.error == null,
            errorVM = error,
            savedPlacesText = str(LocationStrings.savedPlaces),
            addStopTxt = str(LocationStrings.addStop),
            searchDelayTime = state.searchDelayTime.toLong(),
            canShowNewSearchLocation = canShowNewSearch,
        )
    }

    private fun buildPlaceSections(
        state: SearchLocationStateV2,
        locationType: SearchLocationRequest
    ): CardDetails {
        // The remote flag decides whether landing places come from recommendedPlaces or from
        // previousPlaces; the other list is ignored.
        return if (remoteConfig.canUseLRM) buildLandingPlacesFromLRM(state, locationType)
        else buildLandingPlacesFromBD(state, locationType)
    }

    private fun buildLandingPlacesFromBD(
        state: SearchLocationStateV2,
        locationType: SearchLocationRequest
    ): CardDetails {
        // The header appears only when there is at least one previous place; it is chosen from
        // state.type rather than from params.
        val title = if (state.previousPlaces.isNotEmpty()) getRecentPlacesHeader(state.type) else null
        return CardDetails(
            title = title,
            places = state.previousPlaces.map { previousPlace ->
                val matchingFavouritePlace = state.favouritePlaces.find {
                    it.location == previousPlace.location
                }
                if (matchingFavouritePlace != null) {
                    mapFavouritePlace(matchingFavouritePlace, locationType)
                } else {
                    mapPreviousPlace(previousPlace, locationType)
                }
            }
        )
    }

    private fun buildLandingPlacesFromLRM(
        state: SearchLocationStateV2,
        locationType: SearchLocationRequest
    ): CardDetails {
        val title = if (state.recommendedPlaces.isNotEmpty()) getRecentPlacesHeader(state.type) else null
        return CardDetails(
            title = title,
            places = state.recommendedPlaces.mapNotNull { recommendedPlace ->
                when(recommendedPlace) {
                    is Place2.FavouritePlace -> mapFavouritePlace(recommendedPlace, locationType)
                    is Place2.PreviousPlace -> mapPreviousPlace(recommendedPlace, locationType)
                    else -> null
                }
            }
        )
    }

    /**
     * Saved-address searches reuse the recent pick-ups header; waypoints reuse recent drop-offs.
     */
    private fun getRecentPlacesHeader(locationType: SearchLocationRequest): String {
        return when (locationType) {
            is SearchLocationRequest.PickUp,
            is SearchLocationRequest.SavedAddress,
            -> str(LocationStrings.recentPickUps)
            is SearchLocationRequest.DropOff,
            is SearchLocationRequest.Waypoint,
            -> str(LocationStrings.recentDropOffs)
        }
    }

    private fun mapFavouritePlace(
        recommendedPlace: Place2.FavouritePlace,
        locationType: SearchLocationRequest
    ): SearchLocationVM.PlaceVM.FavouritePlaceVM {
        // Favourites always carry a contact, unlike previous places where the contact block is
        // null when absent.
        return SearchLocationVM.PlaceVM.FavouritePlaceVM(
            uuid = recommendedPlace.uuid,
            name = recommendedPlace.placeName,
            address = recommendedPlace.address,
            showSaveIcon = locationType !is SearchLocationRequest.SavedAddress,
            contactDetailVM = recommendedPlace.contact.let { contact ->
                SearchLocationVM.PlaceVM.ContactDetailVM(
                    contactName = truncateName(contact.name),
                    contactNumber = contact.mobile
                )
            }
        )
    }

    private fun mapPreviousPlace(
        place: Place2.PreviousPlace,
        locationType: SearchLocationRequest,
    ): SearchLocationVM.PlaceVM.PreviousPlaceVM {
        return SearchLocationVM.PlaceVM.PreviousPlaceVM(
            uuid = place.uuid,
            primaryAddress = place.porterAddress.primaryText,
            secondaryAddress = place.porterAddress.secondaryText,
            saveTxt = str(LocationStrings.save).let { if (canShowNewSearch) it.uppercase() else it },
            showSaveIcon = locationType !is SearchLocationRequest.SavedAddress,
            contactDetailVM = place.contact?.let { contact ->
                SearchLocationVM.PlaceVM.ContactDetailVM(
                    contactName = truncateName(contact.name),
                    contactNumber = contact.mobile
                )
            }
        )
    }

    private fun truncateName(name: String): String {
        // Names longer than the limit are cut and get "..." appended: a 16-character name becomes
        // 14 characters plus "..." (17) under the new UI, or 12 plus "..." otherwise; a name
        // exactly at the limit is kept whole.
        val length = if (canShowNewSearch) 14 else 12
        return if (name.length > length) name.substring(0, length)
            .plus("...") else name
    }

    /**
     * A null query counts as length 0, so with a positive minimum it always counts as too short;
     * this feeds both the result-list choice and the saved-places entry.
     */
    companion object {
        // True when there is an error or the query is still shorter than the minimum search length.
        private fun shouldConsiderPredictions(state: SearchLocationStateV2) =
            state.error != null || (state.queryInfo?.query?.length ?: 0) <
                state.minCharCountForLocSearch
    }
}
