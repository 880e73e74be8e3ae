/*
 * Holds the search-location screen state as one immutable SearchLocationStateV2 seeded from the
 * request, and changes it only through suspend setters that each run updateState with a copy.
 * Callers feed it saved, favourite, recommended and queried places, loading flags, errors, current
 * location and geo-region data. queriedPlaces is the one list built from two sources, with a
 * single reverse-geocoded place kept ahead of the Google results. The setters do not depend on one
 * another, so any order works, but a later call replaces what an earlier one wrote to the same
 * field.
 */
package search.location

import app.customer.Place2
import app.flow.StateViewModel
import app.navigation.ServiceItem
import app.searchlocation.model.SearchLocationParams
import app.searchlocation.model.SearchValidationData
import georegion2.GeoRegion
import geo.GeoPolygon
import `in`.porter.customerapp.shared.loggedin.booking.courieroptions.model.IntercityCourierConfig
import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.coroutines.CoroutineDispatcher
import searchlocation2.SearchLocationRequest

class SearchLocationViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    request: SearchLocationParams
) : StateViewModel<SearchLocationStateV2>(coroutineDispatcher) {

    /**
     * Lists start empty and flags false. Search starts after 3 characters with a delay of 1, and both
     * values can be changed later. Final geo-region data comes from the request, while the
     * temporary data starts empty.
     */
    override val initState: SearchLocationStateV2 = SearchLocationStateV2(
        currLocation = null,
        favouritePlaces = emptyList(),
        previousPlaces = emptyList(),
        queriedPlaces = emptyList(),
        recommendedPlaces = emptyList(),
        currLocationInitialized = false,
        fenraZoLoading = false,
        placesLoading = false,
        queryInfo = SearchLocationStateV2.QueryInfo(
            query = "",
            searchType = SearchLocationStateV2.SearchType.OTHER
        ),
        error = null,
        type = request.locationType,
        finalGeoRegionData = SearchLocationStateV2.FinalGeoRegionData(
            geoPolyGon = request.geoRegionBounds,
            validationData = request.validationData,
            partTruckLoadCardConfig = request.intercityCourierConfig,
            geoRegion = request.geoRegion
        ),
        temporaryGeoRegionData = SearchLocationStateV2.TemporaryGeoRegionData(null),
        availableServices = request.availableServices,
        minCharCountForLocSearch = 3,
        searchDelayTime = 1,
        showMinCharacter = false,
        shouldShowKeyboard = true
    )

    /**
     * The whole QueryInfo is replaced, search type included, not just the query text.
     */
    suspend fun onQueryChange(newQueryInfo: SearchLocationStateV2.QueryInfo) = updateState {
        it.copy(queryInfo = newQueryInfo)
    }

    suspend fun setPreviousPlaces(places: List<Place2.PreviousPlace>) =
        updateState {
            it.copy(previousPlaces = places)
        }

    suspend fun setFavouritePlaces(places: List<Place2.FavouritePlace>) =
        updateState {
            it.copy(favouritePlaces = places)
        }

    suspend fun setGooglePlaces(places: List<SearchLocationStateV2.QueriedPlace.GooglePlace>) =
        updateState {
            // The reverse-geocoded entry is kept and all Google results are replaced; e.g. [R, G1,
            // G2] with [G3] becomes [R, G3]. Entries of any other QueriedPlace kind are dropped.
            it.copy(queriedPlaces = it.queriedPlaces.filterIsInstance<SearchLocationStateV2.QueriedPlace.UniqueReverseGeocodedPlace>() + places)
        }

    suspend fun updateDropOffSearchLocationType(dropOffSearchLocationType: SearchLocationRequest.DropOff) =
        updateState {
            it.copy(type = dropOffSearchLocationType)
        }

    /**
     * listOfNotNull keeps at most one reverse-geocoded place, and passing null clears it; the Google
     * places in queriedPlaces stay.
     */
    suspend fun setReverseGeocodedPlace(place: SearchLocationStateV2.QueriedPlace.UniqueReverseGeocodedPlace?) =
        updateState {
            // The list is rebuilt with the new place first; continuing the example, [R, G3] with
            // R2 becomes [R2, G3], and null gives [G3].
            it.copy(queriedPlaces = listOfNotNull(place) + it.queriedPlaces.filterIsInstance<SearchLocationStateV2.QueriedPlace.GooglePlace>())
        }

    /**
     * This drives placesLoading only; fenraZoLoading has its own setter below.
     */
    suspend fun setLoading(boolean: Boolean) = updateState {
        it.copy(placesLoading = boolean)
    }

    suspend fun setFenraZoLoading(boolean: Boolean) = updateState {
        it.copy(fenraZoLoading = boolean)
    }

    suspend fun updateRecommendedPlaces(list: List<Place2>) = updateState {
        it.copy(recommendedPlaces = list)
    }

    /**
     * The error must be non-null; no method here sets error back to null.
     */
    suspend fun setError(error: SearchLocationStateV2.SearchError) = updateState {
        it.copy(error = error)
    }

    /**
     * This is one-way: the class offers no call that resets currLocationInitialized to false.
     */
    suspend fun updateCurrLocationInitialized() = updateState {
        it.copy(currLocationInitialized = true)
    }

    suspend fun updateShouldShowKeyboard(boolean: Boolean) = updateState {
        it.copy(shouldShowKeyboard = boolean)
    }

    /**
     * Null is accepted and clears the current location.
     */
    suspend fun updateCurrLocation(location: PorterLocation?) = updateState {
        it.copy(currLocation = location)
    }

    suspend fun updateAvailableServices(serviceList: List<ServiceItem>) = updateState {
        it.copy(availableServices = serviceList)
    }

    /**
     * Both fields change in one updateState call, so they are written together rather than in two
     * separate steps.
     */
    suspend fun updateAvailableServicesAndTemporaryGeoRegionData(
        serviceList: List<ServiceItem>,
        temporaryGeoRegionData: SearchLocationStateV2.TemporaryGeoRegionData
    ) = updateState {
        it.copy(availableServices = serviceList, temporaryGeoRegionData = temporaryGeoRegionData)
    }

    suspend fun updateTemporaryGeoRegionData(temporaryGeoRegionData: SearchLocationStateV2.TemporaryGeoRegionData) = updateState {
        it.copy(temporaryGeoRegionData = temporaryGeoRegionData)
    }

    /**
     * No range check is made; the value replaces the initial 3 as is.
     */
    suspend fun updateMinCharCountForLocSearch(minChars: Int) = updateState {
        it.copy(minCharCountForLocSearch = minChars)
    }

    /**
     * Like the minimum character count, this is stored unchecked in place of the initial 1.
     */
    suspend fun updateSearchDelayTime(time: Int) = updateState {
        it.copy(searchDelayTime = time)
    }

    /**
     * Polygon, region and validation data are overwritten, nulls included, while
     * partTruckLoadCardConfig is kept.
     */
    suspend fun updateFinalGeoRegionData(
        geoPolygon: GeoPolygon?,
        geoRegion: GeoRegion?,
        searchValidationData: SearchValidationData
    ) = updateState {
        it.copy(
            finalGeoRegionData = it.finalGeoRegionData.copy(
                geoPolyGon = geoPolygon,
                geoRegion = geoRegion,
                validationData = searchValidationData
            )
        )
    }

    /**
     * This overload touches only partTruckLoadCardConfig; null clears it, and the polygon, region
     * and validation data stay.
     */
    suspend fun updateFinalGeoRegionData(intercityCourierConfig: IntercityCourierConfig?) = updateState {
        it.copy(
            finalGeoRegionData = it.finalGeoRegionData.copy(
                partTruckLoadCardConfig = intercityCourierConfig
            )
        )
    }

    /**
     * Only showMinCharacter changes here; minCharCountForLocSearch is left untouched.
     */
    suspend fun updateStatusToShowMinCharacter(boolean: Boolean) = updateState {
        it.copy(showMinCharacter = boolean)
    }
}
