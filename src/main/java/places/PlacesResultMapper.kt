/*
 * Serves as one function object that plays three roles in a Google autocomplete Rx stream, with
 * kind fixed at construction picking the role. The subscribe role records whether the device is
 * offline. The error role normalises failures into PlacesServiceException wrapped in Single.error.
 * Any other kind maps raw predictions to GooglePlacePrediction. The caller must pair each kind
 * with the matching input type, because invoke casts unchecked.
 */
package places

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.zenrevan.android.customerapp.instrumentation.places.GooglePlacesService
import com.zenrevan.android.customerapp.instrumentation.places.PlacePrediction
import com.zenrevan.android.customerapp.instrumentation.places.PlacesServiceException
import io.reactivex.Single

// Shared handler for the places stream: 0 = on subscribe, 1 = error mapping, otherwise result mapping.
class PlacesResultMapper(
    private val service: GooglePlacesService,
    private val kind: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                doOnSubscribe()
                Unit
            }
            // If the input is null or not a Throwable, this cast throws instead of mapping.
            1 -> mapError(input as Throwable)
            else -> map(input as List<AutocompletePrediction>)
        }
    }

    private fun doOnSubscribe() {
        // The flag is recomputed on every subscription, so a fresh subscribe while connected
        // clears an error recorded earlier.
        service.lastApiConnectivityErrorRepo.updateIsError(!service.connectivityWrapper.isConnected())
    }

    private fun map(predictions: List<AutocompletePrediction>): List<PlacePrediction.GooglePlacePrediction> {
        // Each text getter is passed null, so no styling is applied to matched characters before
        // toString produces plain text.
        return predictions.map { prediction ->
            PlacePrediction.GooglePlacePrediction(
                prediction.placeId,
                prediction.getPrimaryText(null).toString(),
                prediction.getSecondaryText(null).toString(),
                prediction.getFullText(null).toString()
            )
        }
    }

    private fun mapError(throwable: Throwable): Single<List<PlacePrediction>> {
        // NETWORK_ERROR and TIMEOUT status codes get specific types, and any other status code
        // becomes UnknownException. An existing PlacesServiceException passes through unchanged
        // rather than being wrapped a second time.
        val mappedError = if (throwable is ApiException) {
            when (throwable.statusCode) {
                CommonStatusCodes.NETWORK_ERROR -> PlacesServiceException.NetworkException(throwable)
                CommonStatusCodes.TIMEOUT -> PlacesServiceException.TimeoutException(throwable)
                else -> PlacesServiceException.UnknownException(throwable)
            }
        } else {
            when (throwable) {
                is PlacesServiceException -> throwable
                else -> PlacesServiceException.UnknownException(throwable)
            }
        }

        // The mapped failure is returned inside a Single.error, not thrown here, so the subscriber
        // receives it as the stream's error.
        return Single.error(mappedError)
    }
}
