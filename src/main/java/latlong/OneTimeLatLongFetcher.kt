package latlong

import `in`.porter.kmputils.commons.entities.PorterLatLong

/**
 * Fetches the device position once; null when no fix is to be had.
 */
interface OneTimeLatLongFetcher {
    suspend fun fetchCurrentLatLng(): PorterLatLong?
}
