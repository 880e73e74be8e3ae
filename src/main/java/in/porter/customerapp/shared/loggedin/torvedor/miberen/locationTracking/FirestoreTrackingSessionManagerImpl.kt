/*
 * Turns per-order driver location tracking on or off and writes a matching location config to the
 * order's Firestore channel. handleTrackingSession starts or stops upload-flag handling on
 * driverLocationManager and then launches uploadLocationConfigToFireStore. That method looks up
 * the channel ID, builds a config stamped with the current time and passes it to the injected
 * SessionRequestHandler. A Failure result is turned into a TrackingExperienceException in
 * handleUploadResult and caught back in uploadLocationConfigToFireStore. There it is logged and,
 * when the remote config flag allows, recorded as an analytics event.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locationTracking

import app.analytics18.AnalyticEvent
import app.analytics18.Analytics
import app.appupdate.RemoteConfigRepository
import app.driver.location.DriverLocationConfig
import app.driver.location.FirestoreDriverLocationConfig
import app.driver.location.TripResult
import app.miberen.LocationTracker
import app.miberen.location.GetFireStoreChannelInfoData
import app.miberen.location.SessionRequestHandler
import app.miberen.location.TrackingSessionListener
import app.miberen.location.handleUploadLocationFlagUpdates
import app.logger2.logger
import app.time.TimeSource
import core.ProductComponentContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class FirestoreTrackingSessionManagerImpl(
    private val getFireStoreChannelInfoData: GetFireStoreChannelInfoData,
    private val uploadLocationConfigToFireStore: SessionRequestHandler,
    private val dateTimeUtility: TimeSource,
    private val analytics: Analytics,
    private val remoteConfigRepo: RemoteConfigRepository,
    internal val driverLocationManager: LocationTracker,
    coroutineScope: CoroutineScope,
) : TrackingSessionListener, CoroutineScope {
    /**
     * Context elements added later replace earlier ones with the same key, so a dispatcher in the
     * caller's coroutineScope overrides Dispatchers.Default. The caller's Job is carried over too,
     * so cancelling that scope cancels every coroutine launched here.
     */
    private val scope =
        CoroutineScope(
            Dispatchers.Default + coroutineScope.coroutineContext + ProductComponentContext("FirestoreTrackingSessionManager"))

    /**
     * Exposing the private scope's context is what makes the bare launch calls in this class run
     * in scope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun handleTrackingSession(
        orderId: String,
        shouldHandle: Boolean,
    ) {
        if (shouldHandle) {
            // Runs in its own coroutine, so its order relative to the config upload launched below
            // is not fixed.
            launch {
                handleUploadLocationFlagUpdates(orderId)
            }
        } else {
            driverLocationManager.stopHandlingShouldUploadLocations()
        }

        // Runs for both values of shouldHandle. With two arguments this resolves to the suspend
        // method below, not the injected handler of the same name, which takes three.
        launch {
            uploadLocationConfigToFireStore(orderId, shouldHandle)
        }
    }

    /**
     * A missing channel ID ends the call quietly, with no upload, no error log and no analytics
     * event.
     */
    suspend fun uploadLocationConfigToFireStore(orderId: String, shouldHandle: Boolean) {
        try {
            logger().debug { "Updating tracking session with orderId: $orderId" }
            // Get FireStore channel ID
            val channelId = getFireStoreChannelID(orderId) ?: return
            logger().debug { "FireStore channel ID: $channelId" }
            // Create FireStore config data
            val locationConfig = createFireStoreConfigData(shouldHandle)

            // Upload config to Firestore
            val result = uploadLocationConfigToFireStore.invoke(channelId, locationConfig, orderId)
            // A null result is ignored, while a Failure result throws from handleUploadResult and
            // lands in the catch below.
            result?.let { handleUploadResult(it, orderId, channelId) }

        } catch (e: TrackingExperienceException) {
            // Only TrackingExperienceException is caught here, so any other exception escapes into
            // the launched coroutine.
            logger().error(e) { "Failed to updating tracking session with orderId: $orderId and tag: $shouldHandle" }
            // Failures are always logged, but the analytics event is sent only when this remote
            // config flag is set.
            if (remoteConfigRepo.remoteConfig.locationTrackingConfig.shouldRecordChannelCreationFailure) {
                val event = AnalyticEvent(
                    "firestore_tracking_channel_creation_failed",
                    mapOf(
                        "order_id" to orderId,
                        "failure_reason" to e.toString(),
                        "tag" to shouldHandle.toString()
                    ),
                    null
                )
                analytics.recordEvent(event, "firestore_tracking_channel_creation_failed")
            }
        }
    }

    /**
     * forceUpload mirrors shouldHandle, so turning tracking off uploads a config with false and
     * the current timestamp.
     */
    private suspend fun createFireStoreConfigData(forceUpload: Boolean): FirestoreDriverLocationConfig {
        val now = dateTimeUtility.now().unixMillisLong
        val locationConfig = DriverLocationConfig(forceUpload, now)
        return FirestoreDriverLocationConfig(locationConfig)
    }

    /**
     * Returns null when no channel info exists for the session, which makes the caller stop before
     * uploading.
     */
    internal suspend fun getFireStoreChannelID(sessionId: String): String? {
        val fireStoreChannelInfoForSession = getFireStoreChannelInfoData(sessionId)
        return fireStoreChannelInfoForSession?.channelId
    }

    /**
     * Success only logs. Failure is logged and rethrown with the failure text as msg, the session
     * ID as crn and the channel ID.
     */
    @Throws(TrackingExperienceException.FireStoreLocConfigUploadException::class)
    private fun handleUploadResult(result: TripResult, sessionId: String, channelId: String) {
        when (result) {
            is TripResult.Success -> logger().debug { "Updating tracking session location config to FireStore" }

            is TripResult.Failure -> {
                logger().error(result.throwable) { "Failed to upload config to FireStore for $sessionId and $channelId" }
                throw TrackingExperienceException.FireStoreLocConfigUploadException(
                    msg = result.throwable.toString(),
                    crn = sessionId,
                    channelID = channelId,
                )
            }
        }
    }

    companion object
}
