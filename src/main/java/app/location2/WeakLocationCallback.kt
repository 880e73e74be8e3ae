package app.location2

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import java.lang.ref.WeakReference

/**
 * Holds the wrapped callback only weakly and forwards location results to it while it is still reachable.
 */
internal class WeakLocationCallback(porterLocationCallback: PorterLocationCallback) : LocationCallback() {
    private val callbackRef: WeakReference<PorterLocationCallback> = WeakReference(porterLocationCallback)
    override fun onLocationResult(result: LocationResult) {
        super.onLocationResult(result)
        // Once the wrapped callback is garbage-collected, results are dropped silently, so this
        // wrapper never keeps its emitter alive.
        callbackRef.get()?.onLocationResult(result)
    }
}
