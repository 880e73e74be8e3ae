/*
 * Collects one order's location tracking session and reports it when the session ends.
 * onSessionStarted sets the order id and start time. Location updates and UI counters build up
 * state until onSessionEnded sends it all to the analytics event and to the session recorder, then
 * resets it. The mutex is held in the companion, so every instance shares it, and only
 * onSessionEnded locks it.
 */
package location.tracking

import app.analytics18.AnalyticEvent
import app.analytics18.Analytics
import app.appupdate.RemoteConfigRepository
import app.duration2.DateTimeUtils
import app.miberen.MibeRenAnalytics
import app.oblato.MibeRenState.LocationSource
import app.oblato.MibeRenState.LocationSource.FirestoreSource
import app.logger2.LoggerOwner
import app.time.TimeSource
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LocationTrackingSessionManager(
    private val remoteConfigRepo: RemoteConfigRepository,
    private val recordOrderSession: OrderSessionRecorder,
    private val dateTimeUtility: TimeSource,
    private val analyticsManager: Analytics,
    private val analytics: MibeRenAnalytics,
) {

    companion object : LoggerOwner {
        /**
         * Shared by every instance, so session ends run one at a time across all managers. Other
         * methods never take this lock.
         */
        private val sessionMutex = Mutex()
    }

    private var sessionStartTime: DateTimeUtils? = null
    private var orderId: String? = null
    private val locationUpdates: ArrayList<LocationSource> = ArrayList<LocationSource>()
    private var recenterClickCount: Int = 0
    private var mapMoveCount: Int = 0
    /**
     * -1 means no ETA has been captured yet. recordEtaShownData writes only while it holds this
     * value.
     */
    private var etaShownMillis = -1L
    private var etaShownTime: DateTimeUtils? = null
    private var discardedLocationsCount: Long = 0
    private var customerChannelId: String? = null

    private fun recordIncorrectOrderId(endedOrderId: String, sessionOrderId: String?) {
        if (remoteConfigRepo.remoteConfig.locationTrackingConfig.shouldRecordIncorrectOrders) {
            val eventParams = mapOf(
                "this_order_id" to (sessionOrderId ?: "NA"),
                "order_id" to endedOrderId
            )
            return analyticsManager.recordEvent(
                AnalyticEvent("incorrect_order_id_received", eventParams, null),
                "LocationTrackingManager"
            )
        }
    }

    fun onLocationUpdate(locationState: LocationSource) {
        if (remoteConfigRepo.remoteConfig.locationTrackingConfig.shouldRecordOrderSession) {
            // Only FirestoreSource updates are kept. All updates are dropped when the config flag
            // is off.
            if (locationState is FirestoreSource) {
                locationUpdates.add(locationState)
            }
        }
    }

    suspend fun onSessionEnded(orderId: String, tripId: String?) = sessionMutex.withLock {
        if (remoteConfigRepo.remoteConfig.locationTrackingConfig.shouldRecordOrderSession.not()) {
            return@withLock
        }
        // This also counts as a mismatch when no session was started, because this.orderId is null
        // and is reported as "NA".
        if (orderId != this.orderId) {
            recordIncorrectOrderId(orderId, this.orderId)
            // When this flag is off, the session is still recorded with both the ended id and the
            // started id.
            if (remoteConfigRepo.remoteConfig.locationTrackingConfig.shouldReturnOnOrderIdMismatch) return@withLock
        }

        if (this.orderId != null) {
            val totalPoints = locationUpdates.size
            // Elapsed session time in milliseconds, for example start 1000 and now 4000 gives
            // 3000. It is null when no start time was set.
            val mibeRenStartMillis = sessionStartTime?.let { sessionStartTime ->
                val start = sessionStartTime.unixMillisLong
                val end = dateTimeUtility.now().unixMillisLong
                end - start
            }
            analytics.recordMibeRenEnded(totalPoints, mibeRenStartMillis, mapMoveCount)
        }

        // Called before the reset below so the recorder receives the values collected during this
        // session.
        recordOrderSession(
            locationUpdates = locationUpdates,
            sessionStartTime = sessionStartTime,
            sessionEndTime = dateTimeUtility.now(),
            endedOrderId = orderId,
            startedOrderId = this.orderId,
            recenterClicks = recenterClickCount,
            mapMoves = mapMoveCount,
            tripId = tripId,
            etaShown = etaShownMillis,
            dateTimeOfEtaShown = etaShownTime,
            discardedLocationsCount = discardedLocationsCount,
            customerChannelId
        )

        // onSessionStarted leaves the ETA fields and the channel id unchanged, so clearing them
        // here keeps them out of the next session.
        locationUpdates.clear()
        this.sessionStartTime = null
        this.orderId = null
        this.recenterClickCount = 0
        this.mapMoveCount = 0
        this.etaShownMillis = -1L
        this.etaShownTime = null
        this.discardedLocationsCount = 0
        this.customerChannelId = null
    }


    /**
     * Runs without the mutex. It resets the counters and the location list, but not the ETA or the
     * channel id.
     */
    suspend fun onSessionStarted(orderId: String) {
        if (remoteConfigRepo.remoteConfig.locationTrackingConfig.shouldRecordOrderSession.not()) {
            return
        }
        this.orderId = orderId
        locationUpdates.clear()
        sessionStartTime = dateTimeUtility.now()
        this.recenterClickCount = 0
        this.mapMoveCount = 0
        this.discardedLocationsCount = 0
    }

    suspend fun recordEtaShownData(etaMillis: Long?) {
        if(this.etaShownMillis == -1L) {
            // A null ETA stores -1, so a later call can still overwrite it. etaShownTime is
            // updated on each of those calls.
            etaShownMillis = etaMillis ?: -1
            etaShownTime = dateTimeUtility.now()
        }

    }

    /**
     * The counters below are neither gated by config nor locked.
     */
    fun recordMapMoved() {
        mapMoveCount++
    }

    fun recordRecenterClicked() {
        recenterClickCount++
    }

    fun setCustomerChannelId(channelId : String) {
        customerChannelId = channelId
    }

    fun updateDiscardedLocationsCount() {
        discardedLocationsCount++
    }
}
