/*
 * Coroutine body that fetches geo-region configs for a place and the listener's geo region, then
 * resumes the listener's continuation with the result.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import address.mapping.toPlatform
import app.customer.Place2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RetryCoroutine(
    private val interactor: SearchLocationInteractor,
    private val place: Place2,
    private val listener: SearchLocationInteractor.LordeRexListenerImpl
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Any Exception from the conversion or the fetch resumes the continuation with that
        // exception, so the waiting caller gets it rethrown rather than staying suspended.
        try {
            val fetchGeoRegionConfigs = interactor.fetchGeoRegionConfigs(place.toPlatform(), listener.geoRegion)
            listener.continuation.resume(fetchGeoRegionConfigs)
        } catch (e: Exception) {
            listener.continuation.resumeWithException(e)
        }
    }
}
