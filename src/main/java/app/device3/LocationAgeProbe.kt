package app.device3

import android.location.Location
import android.os.SystemClock

class LocationAgeProbe(val location: Location) : (Scope) -> Long {
    // Age of the location fix in milliseconds.
    override fun invoke(scope: Scope): Long {
        // Integer division truncates. Example: a 5,999,999 ns difference gives 5 ms.
        return (SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos) / 1000000
    }
}
