/*
 * Watches one Firestore document, chosen by channel id, for two purposes. It streams the driver's
 * location from the document's "location" map. While enabled, it also sends a location-upload
 * request whenever the document's "locationConfig" does not already show should_upload_location as
 * true. Both paths read and write the shared channelId field, so a call to one changes the channel
 * the other sees on its next read of firestoreChannel. On the location stream, a permission-denied
 * failure triggers a sign-in and a resubscribe. The upload watcher only logs failures and keeps
 * collecting.
 */
package app.actions

import app.driver.location.DriverLocation
import app.driver.location.DriverLocationConfig
import app.driver.location.FirestoreDriverLocationConfig
import app.miberen.LocationTracker
import app.miberen.location.SessionRequestHandler
import app.logger2.logger
import result.Result
import app.ui.res.CrashExceptionHandler
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import com.zenrevan.android.customerapp.instrumentation.firestore.DriverLocationAM
import core.ProductComponentContext
import firebaseauth.SignInProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch

class FirestoreDriverLocationManager(
    private val driverFirestore: DriverFirestore,
    private val coroutineScope: CoroutineScope,
    private val uploadLocationConfigToFireStore: SessionRequestHandler,
    private val firebaseAuthenticator: SignInProvider,
) : LocationTracker,
    CoroutineScope {

    /**
     * Later context elements replace earlier ones with the same key, so a dispatcher in the
     * caller's context overrides Dispatchers.Default. If the caller's context holds a Job,
     * coroutines launched here become its children and are cancelled with it.
     */
    private val scope = CoroutineScope(
        Dispatchers.Default +
            coroutineScope.coroutineContext +
            ProductComponentContext("FirestoreDriverLocationProvider"),
    )

    /**
     * Makes this class's own launch calls, such as the upload watcher, run in scope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Built on each access, so the subscription uses whichever channelId is set at that time.
     * channelId must be assigned before this is read.
     */
    private val firestoreChannel: Flow<Result<DocumentSnapshot>>
        get() = driverFirestore.firestore.collection(CHANNELS_COLLECTION).document(channelId).getSnapshotsFlow()

    /**
     * Set by getLocation and handleDriverShouldUploadLocations. Reading it through
     * firestoreChannel before either call throws UninitializedPropertyAccessException.
     */
    private lateinit var channelId: String

    override fun getLocation(
        channelId: String,
        crn: String,
    ): Flow<DriverLocation> {
        this.channelId = channelId

        val reauthenticate: suspend () -> Unit = ::reauthenticateFirebase
        // The getter is read once here, so this stream and every retry stay on this call's
        // document even if the field changes later. Failure results are rethrown so that retryWhen
        // can inspect them.
        val locationStream = firestoreChannel.flatMapConcat {
            when (it) {
                is Result.Success -> flowOf(it.value)
                is Result.Failure -> throw it.exception
            }
        }.retryWhen { cause, _ ->
            logger().error(
                throwable = cause,
                message = { "ConnectionError, crn: $crn, channelId: $channelId" },
                tag = "FirestoreDriverLocationProvider",
            )
            // Shared across all getLocation calls and never reset, so it counts every failure over
            // this object's lifetime.
            retryCount += 1
            // A FirebaseFirestoreException with PERMISSION_DENIED signs in again, and the
            // predicate below returns true, so the upstream is collected again. Any other
            // exception returns false and reaches the collector.
            if (isFirestorePermissionError(cause)) {
                reauthenticate()
                logger().error(
                    message = { "ReAuthFirebase $retryCount" },
                    tag = "FirestoreDriverLocationProvider",
                )
            }
            // Only a permission error, after signing in again, is retried; any other failure ends
            // the stream.
            isFirestorePermissionError(cause)
        }

        // A document whose location map is missing or empty is dropped, as is any result that toDM
        // turns into null. distinctUntilChanged then skips a value equal to the one just emitted.
        return locationStream
            .mapNotNull { document ->
                document.getLocationAndLogIfUnavailable(channelId, crn)
            }.mapNotNull {
                it.toDM()
            }.distinctUntilChanged()
    }

    private fun DocumentSnapshot.getLocationAndLogIfUnavailable(
        channelId: String,
        crn: String,
    ): DriverLocationAM? {
        // The safe casts turn a missing field, or a field of another type, into null instead of
        // failing. For example, a latitude that Firestore returns as a whole-number Long gives a
        // null latitude, not a Double.
        val amLocationMap = get("location") as? Map<*, *>
        val areAmLocationsAvailable = amLocationMap?.isNotEmpty() == true

        return if (areAmLocationsAvailable) {
            DriverLocationAM(
                latitude = amLocationMap?.get("latitude") as? Double,
                longitude = amLocationMap?.get("longitude") as? Double,
                locationTs = amLocationMap?.get("location_ts") as? Long,
                sentToFirebaseTs = amLocationMap?.get("sent_to_firebase_ts") as? Long,
                driverTs = amLocationMap?.get("driver_ts") as? Long,
                appVersion = amLocationMap?.get("app_version") as? Long,
                orderId = amLocationMap?.get("order_id") as? String,
                accuracy = amLocationMap?.get("accuracy") as? Double,
                uuid = amLocationMap?.get("uuid") as? String,
            )
        } else {
            logger().error(
                message = { "LocationDataMissingInDocument, crn: $crn, channelId: $channelId" },
                tag = "FirestoreDriverLocationProvider",
            )
            null
        }
    }

    private var uploadJob: Job? = null

    override fun handleDriverShouldUploadLocations(channel: String, crn: String) {
        // Only one watcher runs at a time. Repeat calls for the same channel don't restart the
        // job; a different channel replaces it.
        if (uploadJob != null && channel == channelId) {
            return
        }
        // The old watcher is cancelled before channelId is replaced, so it never runs against the
        // new channel's id.
        uploadJob?.cancel()
        this.channelId = channel
        // collectLatest cancels the handling of the previous snapshot when a newer one arrives,
        // which can interrupt an upload request that is still running.
        uploadJob = launch {
            firestoreChannel
                .logAndIgnoreErrorsFlow(channelId, crn)
                .collectLatest {
                    it.handleShouldUploadLocationsFlag(crn)
                }
        }
    }

    // Passes on the documents of successful results and only logs the failures.
    private fun Flow<Result<DocumentSnapshot>>.logAndIgnoreErrorsFlow(
        channelId: String,
        crn: String,
    ): Flow<DocumentSnapshot> = flow {
        this@logAndIgnoreErrorsFlow.collect { result ->
            when (result) {
                is Result.Success -> emit(result.value)
                is Result.Failure -> logger().error(
                    throwable = result.exception,
                    message = { "FirestoreChannelError, crn: $crn, channelId: $channelId" },
                    tag = "FirestoreDriverLocationProvider",
                )
            }
        }
    }

    private suspend fun DocumentSnapshot.handleShouldUploadLocationsFlag(crn: String) {
        @Suppress("UNCHECKED_CAST")
        val eligibleLocationMap = get("locationConfig") as? Map<String, Any>
        // A missing, non-map or empty locationConfig is logged, and no upload request is made for
        // that snapshot.
        if (eligibleLocationMap.isNullOrEmpty()) {
            logger().error(
                message = { "OrderDataMissingInDocument, crn: $crn, channelId: $channelId" },
                tag = "FirestoreDriverLocationProvider",
            )
            return
        }
        val shouldUploadLocation = eligibleLocationMap["should_upload_location"] as? Boolean
        if (shouldUploadLocation == true) { // Driver already uploading, no need to make api call
            return
        }
        try {
            // Asks for publishing to be switched on for the current channelId. This is the field's
            // value, which can differ from the channel this watcher started with if getLocation
            // has since changed it.
            uploadLocationConfigToFireStore(
                channelId,
                FirestoreDriverLocationConfig(
                    DriverLocationConfig(
                        shouldPublishLocation = true,
                    ),
                ),
                crn,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that collectLatest and uploadJob.cancel stop this work
            // instead of having it logged as an upload failure.
            throw e
        } catch (e: Exception) {
            logger().error(
                throwable = e,
                message = { "FailedToUpdateToFirebase" },
                tag = "FirestoreDriverLocationProvider",
            )
            // Non-cancellation failures are reported here and swallowed, so the watcher keeps
            // handling later snapshots.
            CrashExceptionHandler(e)
        }
    }

    /**
     * Only the PERMISSION_DENIED code counts. Other Firestore error codes and non-Firestore
     * exceptions return false.
     */
    internal fun isFirestorePermissionError(error: Throwable): Boolean =
        error is FirebaseFirestoreException &&
            error.code == FirebaseFirestoreException.Code.PERMISSION_DENIED

    suspend fun reauthenticateFirebase() {
        firebaseAuthenticator.signIn()
    }

    var retryCount = 0

    override fun stopHandlingShouldUploadLocations() {
        uploadJob?.cancel() ?: return // no-op if job is not created
        // Clearing the job lets the next handleDriverShouldUploadLocations start a watcher even
        // for the same channel, because its early return needs a non-null job.
        uploadJob = null
    }

    companion object {
        private const val CHANNELS_COLLECTION = "channels-production"
    }
}
