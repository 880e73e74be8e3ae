package app.driver.location

import kotlin.time.Duration

sealed class LocationChannel{
    data class FiresotreV2(
        val channelUuid: String,
        val refreshEtaDistanceThreshold: Int,
        val refreshEtaDurationThreshold: Duration,
        val initialLocation: DriverLocationDetails?
    ) : LocationChannel()

    /**
     * Returns a fixed label, and this when must list every subclass because it is an expression.
     */
    fun getName() = when (this) {
        is FiresotreV2 -> "FirestoreV2"
    }
}
