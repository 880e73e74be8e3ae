/*
 * Serves place lookups through the Google-backed service and the server-backed service.
 * Autocomplete comes only from Google, while reverse geocoding tries one source and falls back to
 * the other. Suspend versions await the Rx singles and map the results to the shared model types.
 */
package com.zenrevan.android.customerapp.instrumentation.places

import app.address3.AddressFilter
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.gms.maps.model.LatLng
import com.zenrevan.android.customerapp.model.PorterLocation
import address.mapping.PorterPlace
import geocoding2.PlacePrediction as PlacePredictionMP
import geo.GeoPolygon
import geo.toRectangularBounds
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import app.customer.Place2
import address.mapping.toMP
import address.mapping.toPlatform
import places.PlacesApiService
import places.toMP
import app.places.PlaceSource
import app.places.PlacesRepository
import app.rx.callable.ComputationSingle
import app.rx.callable.asComputationSingle

/**
 * Implementation for [PlacesApiService] which uses a fusion of google places api and porter places api.
 *
 */
class FusedPlacesServiceImpl(
    private val googlePlacesService: GooglePlacesService,
    private val placesApiServiceImpl: PlacesApiServiceImpl
) : PlacesApiService, PlacesRepository {
    /**
     * Delegates to Google unchanged and wraps the single as a ComputationSingle.
     */
    override fun getAutocompletePredictions(
        query: String,
        bounds: RectangularBounds
    ): ComputationSingle<List<PlacePrediction>> = googlePlacesService.getAutocompletePredictions(
        query,
        bounds
    ).asComputationSingle()

    /**
     * Google first. On error the server is tried, and if that fails too, Google is called a second
     * time and its error propagates.
     */
    override fun reverseGeoCode(location: PorterLocation): ComputationSingle<PorterPlace.ReverseGeoCodedPlace> =
        googlePlacesService.reverseGeoCode(location)
            .onErrorResumeNext { reverseGeoCodeFromApi(location) }
            .asComputationSingle()

    override suspend fun getAutocompletePredictions(query: String, geoPolygon: GeoPolygon?): List<PlacePredictionMP> {
        return try {
            // A null polygon falls back to DEFAULT_BOUNDS.
            getAutocompletePredictions(query = query, bounds = geoPolygon?.toRectangularBounds() ?: DEFAULT_BOUNDS).await().map { it.toMP() }
        } catch (e: PlacesServiceException) {
            println(e)
            // Only PlacesServiceException is printed and converted through toMP. Other exceptions
            // propagate unchanged.
            throw e.toMP(e)
        }
    }

    override suspend fun reverseGeoCode(location: `in`.porter.customerapp.shared.model.PorterLocation, placeSource: PlaceSource): Place2.ReverseGeoCodedPlace {
        val placeResult = when (placeSource) {
            PlaceSource.GooglePlacesApi -> reverseGeoCode(location.toPlatform()).await().toMP()
            // The server path still falls back to Google through reverseGeoCodeFromApi.
            PlaceSource.Server -> reverseGeoCodeFromApi(location.toPlatform()).await().toMP()
        }
        // All other fields are copied as they are. Only the address components are replaced by the
        // filtered list.
        val addressComponents = AddressFilter.filterAddressComponents(placeResult.addressComponents)
        return Place2.ReverseGeoCodedPlace(
            placeResult.location,
            placeResult.locality,
            placeResult.subLocality,
            placeResult.doorStepAddress,
            placeResult.pinCode,
            addressComponents
        )
    }

    /**
     * Server first, with Google as the only fallback.
     */
    private fun reverseGeoCodeFromApi(location: PorterLocation): Single<PorterPlace.ReverseGeoCodedPlace> =
        placesApiServiceImpl.reverseGeoCode(location)
            .onErrorResumeNext { googlePlacesService.reverseGeoCode(location) }

    /**
     * DEFAULT_BOUNDS is a fixed southwest–northeast box used whenever no polygon is given.
     */
    companion object {
        /**
         * Default place bounds used when invoking @[getAutocompletePredictions] API.
         */
        val DEFAULT_BOUNDS: RectangularBounds =
            RectangularBounds.newInstance(
                /*southwest = */LatLng(5.566728, 64.387199),
                /*northeast = */LatLng(36.840149, 98.983608)
            )
    }
}
