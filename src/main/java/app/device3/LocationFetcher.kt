/*
 * Gets the last known location from the fused location client and hands it, with the ParseMode
 * value and the stored time, to the owner for formatting. The calling thread blocks on a latch in
 * LocationHolder2 until the request fills it.
 */
package app.device3

import com.fingerprintjs.android.fpjs_pro_internal.b_2
import com.google.android.gms.location.LocationServices

class LocationFetcher(
    val owner: LocationInfoReader,
    val time: Int,
) : (Any?) -> Any? {

    override fun invoke(singletonHolder: Any?): Any? {
        singletonHolder as SingletonHolder

        val client =
            LocationServices.getFusedLocationProviderClient(owner.platform.context)

        val lastLocationRequest = b_2(client)

        val locationHolder = LocationHolder2()
        lastLocationRequest.invoke(locationHolder)

        // await has no time limit, so the thread waits until the count reaches zero or the thread
        // is interrupted.
        locationHolder.locationLatch.await()

        check(locationHolder.locationLatch.count == 0L)

        val location = locationHolder.location

        singletonHolder.javaClass
        // Thread.interrupted also clears the flag; an interrupt that arrived after the latch
        // opened still ends the call with InterruptedException.
        if (Thread.interrupted()) {
            throw InterruptedException()
        }

        return owner.describeLocation(location, ParseMode.instance.value(), time)
    }
}
