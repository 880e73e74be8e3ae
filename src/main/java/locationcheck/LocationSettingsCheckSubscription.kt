/*
 * Wraps the Play services location-settings check as an Rx Single. On subscription it builds a
 * settings request from the location request and the alwaysShow flag, queries the settings client
 * obtained from the checker's application, and turns the task outcome into a Result.
 */
package locationcheck

import result.Result
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class LocationSettingsCheckSubscription(
    private val checker: LocationSettingsChecker,
    private val locationRequest: LocationRequest,
    private val alwaysShow: Boolean
) : SingleOnSubscribe<Result<Unit>> {

    override fun subscribe(emitter: SingleEmitter<Result<Unit>>) {
        val settingsClient = LocationServices.getSettingsClient(checker.application)
        settingsClient
            .checkLocationSettings(
                LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                    .setAlwaysShow(alwaysShow)
                    .build()
            )
            .addOnSuccessListener {
                emitter.onSuccess(Result.Success(Unit))
            }
            .addOnFailureListener {
                // Failures are emitted through onSuccess as Result.Failure, so this Single never
                // signals an error and callers must inspect the Result.
                emitter.onSuccess(Result.Failure(it))
            }
    }
}
