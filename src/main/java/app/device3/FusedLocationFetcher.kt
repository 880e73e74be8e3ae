/*
 * Gets a fused location client for the collector's context and hands it to a_2 with a fresh
 * LocationHolder2. It then blocks until the holder's latch reaches zero and returns the holder's
 * location, which may be null.
 */
package app.device3

import android.location.Location
import com.fingerprintjs.android.fpjs_pro_internal.a_2
import com.google.android.gms.location.LocationServices

internal class FusedLocationFetcher(private val holder: LocationCollector) : (SingletonHolder) -> Location? {
  override fun invoke(m: SingletonHolder): Location? {
    val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(holder.context)
    val fetcher = a_2(fusedLocationProviderClient)
    val locationHolder = LocationHolder2()

    fetcher.invoke(locationHolder)

    // await has no timeout, so the caller waits as long as the latch stays above zero.
    locationHolder.locationLatch.await()
    check(locationHolder.locationLatch.count == 0L)

    return locationHolder.location
  }
}
