/*
 * Reverse geocodes through the injected ReverseGeocodeService instead of the platform Geocoder,
 * bridging its suspend call into an Rx single. The coroutine starts on subscription, and the first
 * returned place becomes a ReverseGeoCodedPlace with its formatted address as the only component.
 * Service exceptions are logged before they reach the subscriber.
 */
package com.zenrevan.android.customerapp.instrumentation.places

import address.mapping.PorterPlace
import address.mapping.toKMP
import com.google.android.libraries.places.api.model.RectangularBounds
import com.zenrevan.android.customerapp.model.PorterLocation
import `in`.porter.customerapp.shared.places.reversegeocode.data.models.ReverseGeocodeResponse
import `in`.porter.customerapp.shared.places.reversegeocode.data.models.ReverseGeocodedPlaceAM
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import places.PlacesApiService
import places.PlacesLogger
import geocode.ReverseGeocodeService
import app.rx.callable.ComputationSingle
import app.rx.callable.asComputationSingle

/**
 * Needs no Places SDK setup, unlike GooglePlacesService; every reverse geocode goes through
 * ReverseGeocodeService.
 */
class PlacesApiServiceImpl(
    private val reverseGeocodeService: ReverseGeocodeService,
    private val analytics: PlacesLogger
) : PlacesApiService {

    override fun getAutocompletePredictions(query: String, bounds: RectangularBounds): ComputationSingle<List<PlacePrediction>> {
        TODO("not implemented")
    }

    override fun reverseGeoCode(location: PorterLocation): ComputationSingle<PorterPlace.ReverseGeoCodedPlace> {
        // A response without places becomes NoSuchElementException rather than an empty place.
        return rxSingle { doReverseGeoCode(location) }
            .flatMap<ReverseGeocodedPlaceAM> { response ->
                response.places.firstOrNull()?.let { Single.just(it) }
                    ?: Single.error(NoSuchElementException("No address found"))
            }
            .map { place ->
                PorterPlace.ReverseGeoCodedPlace(
                    location = location,
                    locality = place.locality,
                    subLocality = place.subLocality,
                    doorStepAddress = null,
                    addressComponents = listOf(place.formattedAddress),
                )
            }
            .asComputationSingle()
    }

    /**
     * Logs a failed service call together with the location, then rethrows it so the Single still
     * errors. The NoSuchElementException that reverseGeoCode raises for a response with no places
     * is not logged here.
     */
    private suspend fun doReverseGeoCode(location: PorterLocation): ReverseGeocodeResponse {
        return try {
            // toKMP converts the location into the type that the service takes.
            reverseGeocodeService.reverseGeocode(location.toKMP())
        } catch (e: Exception) {
            analytics.logServerReverseGeocodeFailure(location, e)
            throw e
        }
    }
}
