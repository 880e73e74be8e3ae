/*
 * Pushes the last location of each fused-provider result into an Rx observable emitter.
 */
package app.location2

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import io.reactivex.ObservableEmitter

internal class PorterLocationCallback : LocationCallback() {
    /**
     * Must be assigned before the first result arrives, or reading it throws.
     */
    lateinit var emitter: ObservableEmitter<Location>

    override fun onLocationResult(result: LocationResult) {
        super.onLocationResult(result)
        // A result without a last location emits nothing.
        result.lastLocation?.let {
            emitter.onNext(it)
        }
    }
}
