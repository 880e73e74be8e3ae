package app.location2

import android.location.Location
import app.location3.LocationProvider
import app.threading.MainThreadSchedulers
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Streams device locations from the given provider: the last known location, if there is one, and
 * the updates asked for with the factory's request, until the subscription is disposed.
 */
class LocationStreamProvider(
    val locationProvider: LocationProvider,
    val factory: LocationRequestFactory,
    val analytics: LocationErrorLogger
) {

    private fun lastLocation(): Single<Location> = Single.create { emitter ->
        // No cached fix emits nothing; the updates below still arrive.
        locationProvider.getLastLocation()
            .addOnSuccessListener { location -> if (location != null) emitter.onSuccess(location) }
    }

    private fun locationUpdates(): Observable<Location> {
        val callback = PorterLocationCallback()
        // The provider holds the callback only weakly; this stream keeps it alive while subscribed.
        val weakCallback = WeakLocationCallback(callback)
        return Observable.create<Location> { emitter ->
            callback.emitter = emitter
            locationProvider.requestLocationUpdates(factory.request, weakCallback)
        }
            .doOnDispose { locationProvider.removeLocationUpdates(weakCallback) }
            // Updates are delivered on the looper of the thread that asks for them.
            .subscribeOn(MainThreadSchedulers.mainThread())
    }

    fun getStream(): Observable<Location> =
        Observable.merge(lastLocation().toObservable(), locationUpdates())
            .doOnError { analytics.logLocationStreamError(t = it) }
}
