/*
 * Fetches place autocomplete suggestions and reverse geocodes coordinates through the Places SDK
 * and the Android Geocoder, returning both as Rx singles. The SDK is initialized once when the
 * service is built, and each autocomplete subscription then creates its own client and session
 * token. Both flows turn an empty result into NoSuchElementException, map vendor objects into the
 * app's own models, and report requests and failures to PlacesLogger under the vendor tag.
 * Autocomplete also flags a connectivity error when a failure happens while the device is offline.
 */
package com.zenrevan.android.customerapp.instrumentation.places

import app.base.activity.BaseRibActivity
import address.mapping.PorterPlace
import android.location.Address
import android.location.Geocoder
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.zenrevan.android.customerapp.PorterApplication
import com.zenrevan.android.customerapp.config.ConfigProvider
import com.zenrevan.android.customerapp.model.PorterLocation
import apicall.ConnectivityChecker
import app.country3.CountryRepo
import app.error2.ErrorStateUpdater
import io.reactivex.Single
import java.util.Locale
import places.PlacesApiService
import places.PlacesLogger
import app.rx.callable.ComputationSingle
import app.rx.callable.TaskConverters
import app.rx.callable.asComputationSingle
import io.reactivex.schedulers.Schedulers.io

class GooglePlacesService(
    private val application: PorterApplication,
    private val activity: BaseRibActivity,
    private val analytics: PlacesLogger,
    private val connectivityWrapper: ConnectivityChecker,
    private val mutableLastApiConnectivityErrorRepo: ErrorStateUpdater,
    private val countryRepo: CountryRepo,
) : PlacesApiService {

    private companion object {
        /** The vendor named in the places failure events. */
        const val SERVICE_VENDOR = "google"
    }

    init {
        // Runs in the constructor so the SDK is ready before any Places.createClient call below,
        // with results in English whatever the device locale.
        Places.initializeWithNewPlacesApiEnabled(activity.applicationContext, ConfigProvider.mapsApiKey, Locale.ENGLISH)
    }

    override fun getAutocompletePredictions(
        query: String,
        bounds: RectangularBounds
    ): ComputationSingle<List<PlacePrediction>> {
        // The lambda runs on each subscription, so every subscribe builds a fresh client and a new
        // session token, and no two requests share a token.
        return TaskConverters.toSingle {
            Places.createClient(application).findAutocompletePredictions(
                FindAutocompletePredictionsRequest.builder()
                    .setLocationRestriction(bounds)
                    .setSessionToken(AutocompleteSessionToken.newInstance())
                    .setQuery(query)
                    .build()
            )
        }
            .map { response -> response.autocompletePredictions }
            .onErrorResumeNext { error: Throwable ->
                if (!connectivityWrapper.isConnected()) {
                    // This is set only when the failure coincides with no connectivity and is
                    // never cleared here; the original error is still passed on.
                    mutableLastApiConnectivityErrorRepo.updateIsError(true)
                }
                Single.error<List<AutocompletePrediction>>(error)
            }
            .flatMap<List<AutocompletePrediction>> { predictions ->
                if (predictions.isEmpty()) {
                    // An empty list counts as a failure, so doOnError below logs it and
                    // subscribers get NoSuchElementException instead of an empty list.
                    Single.error(NoSuchElementException("No predictions retrieved!"))
                } else {
                    Single.just(predictions)
                }
            }
            .map<List<PlacePrediction>> { predictions ->
                predictions.map { prediction ->
                    PlacePrediction.GooglePlacePrediction(
                        placeId = prediction.placeId,
                        primaryText = prediction.getPrimaryText(null).toString(),
                        secondaryText = prediction.getSecondaryText(null).toString(),
                        fullText = prediction.getFullText(null).toString(),
                    )
                }
            }
            .doOnError { analytics.logAutoCompleteFailure(query, SERVICE_VENDOR, it) }
            .doOnSubscribe { analytics.logAutocompleteRequest() }
            .asComputationSingle()
    }

    /**
     * Asks the Geocoder for at most one address at the coordinates and keeps only its first
     * address line as the component list.
     */
    override fun reverseGeoCode(location: PorterLocation): ComputationSingle<PorterPlace.ReverseGeoCodedPlace> {
        return Single.fromCallable {
            // The Geocoder lookup blocks, which is why subscribeOn(io()) moves it off the
            // subscribing thread; a null result is treated as empty.
            val addresses = Geocoder(application, Locale.ENGLISH)
                .getFromLocation(location.lat, location.lng, 1)
                .orEmpty()
            // Failure is returned as a Single rather than thrown, so coordinates with no address
            // end as NoSuchElementException and trigger logReverseGeocodeFailure.
            if (addresses.isEmpty()) {
                Single.error<Address>(NoSuchElementException("No address found"))
            } else {
                Single.just(addresses.first())
            }
        }
            .subscribeOn(io())
            // The callable yields a Single, which is flattened here
            .flatMap { it }
            .map { address ->
                PorterPlace.ReverseGeoCodedPlace(
                    location = location,
                    locality = address.locality,
                    subLocality = address.subLocality,
                    doorStepAddress = null,
                    pinCode = address.postalCode,
                    addressComponents = listOf(address.getAddressLine(0)),
                )
            }
            .doOnError { analytics.logReverseGeocodeFailure(location, SERVICE_VENDOR, it) }
            .doOnSubscribe { analytics.logReverseGeocodeRequest() }
            .asComputationSingle()
    }
}
