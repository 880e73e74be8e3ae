/*
 * Asks Google Play services whether the app can use it, and whether a failure code can be fixed by
 * the user. Each answer is logged through AvailabilityAnalytics before it is returned.
 */
package app.availability

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.zenrevan.android.customerapp.PorterApplication

internal class PlayServicesProbeImpl(
    private val application: PorterApplication,
    private val analytics: AvailabilityAnalytics
) : Availability {

    private val googleApi = GoogleApiAvailability.getInstance()
    /**
     * A SUCCESS status gives Pair(true, SUCCESS). Any other status gives false plus that code,
     * which callers can pass to isResolvable.
     */
    override fun isAvailable(): Pair<Boolean, Int> =
        googleApi.isGooglePlayServicesAvailable(application).let { result ->
            Pair(result == ConnectionResult.SUCCESS, result).also {
                analytics.logAvailability(it.first)
            }
        }

    override fun isResolvable(errorCode: Int): Boolean =
        googleApi.isUserResolvableError(errorCode).also {
            analytics.logResolvability(it)
        }

}
