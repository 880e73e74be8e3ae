/*
 * Runs the settings check as a Single subscribed on the computation scheduler. The status logger
 * records every outcome, success or failure, before it reaches subscribers.
 */
package locationcheck

import result.Result
import app.rx.callable.ComputationSingle
import app.rx.callable.asComputationSingle
import io.reactivex.schedulers.Schedulers as ComputationSchedulers
import com.google.android.gms.location.LocationRequest
import com.zenrevan.android.customerapp.PorterApplication
import io.reactivex.Single

class LocationSettingsChecker(
    val application: PorterApplication,
    private val analytics: LocationSettingsStatusLogger
) : LocationChecker {

    /**
     * Nothing is queried until subscription, and subscribeOn moves the subscribe call, including
     * the settings-client request, onto the computation pool.
     */
    override fun doCheck(
        locationRequest: LocationRequest,
        alwaysShow: Boolean
    ): ComputationSingle<Result<Unit>> =
        Single.create(LocationSettingsCheckSubscription(this, locationRequest, alwaysShow))
            .doOnSuccess(analytics::logSettingsAvailability)
            .subscribeOn(ComputationSchedulers.computation())
            .asComputationSingle()
}
