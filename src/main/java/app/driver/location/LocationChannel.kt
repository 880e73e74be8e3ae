/*
 * A sealed channel type; the Firestore variant carries ETA refresh thresholds and the latest
 * location.
 */
package app.driver.location

import app.duration2.Duration2

sealed class LocationChannel{
    data class FirestoreChannel(
        val channelUuid: String,
        val refreshEtaDistanceThreshold: Int,
        val refreshEtaDurationThreshold: Duration2,
        val latestLocationDetails: DriverLocationDetails?
    ) : LocationChannel()

    /**
     * The when is exhaustive, so a new subclass won't compile until named here.
     */
    fun getName() = when (this) {
        is FirestoreChannel -> "FirestoreV2"
    }
}
