package app.device3

import android.location.Location

class LocationReceiver(val waiter: LocationWaiter) : (Location) -> Unit {
    override fun invoke(location: Location) {
        // Only the first location is delivered to the waiter.
        if (waiter.latch.count != 0L) {
            // The location is set before countDown, so the waiter sees it as soon as it is
            // released. Later locations are ignored.
            waiter.location = location
            waiter.latch.countDown()
        }
    }
}
