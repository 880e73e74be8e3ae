/*
 * Turns an order id into a stream of destination details for the driver. getDestinationDetails
 * first resolves the order's channel through the channel info provider. It then listens to a fixed
 * destination document under that channel in Firestore and maps each snapshot result to a
 * DestinationDetails through toDestinationDetails. Snapshot results arrive as an RxJava stream and
 * reach callers as a Flow. Reading channelId is only valid after a call that found a channel,
 * because that call is what assigns it.
 */
package app.actions

import app.driver.location.DestinationDetails
import app.miberen.DestinationDetailsSource
import app.miberen.location.GetFireStoreChannelInfoData
import app.driver.location.WaypointState
import app.logger2.logger
import com.google.firebase.firestore.DocumentSnapshot
import core.ProductComponentContext
import io.reactivex.Maybe
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.rx2.asFlow
import result.Result

class DriverDestinationProviderImpl(
    driverFirestore: DriverFirestore,
    coroutineScope: CoroutineScope,
    getFireStoreChannelInfoData: GetFireStoreChannelInfoData,
) : DestinationDetailsSource,
    CoroutineScope {
    /**
     * Later context elements replace earlier ones with the same key, so a dispatcher carried by
     * the passed scope's context takes precedence over Dispatchers.Default.
     */
    private val scope = CoroutineScope(
        Dispatchers.Default +
            coroutineScope.coroutineContext +
            ProductComponentContext("DriverDestinationProviderImpl"),
    )
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private val coroutineScope = coroutineScope
    private val driverFirestore: DriverFirestore = driverFirestore
    /**
     * Assigned as a side effect of getDestinationDetails when a channel is found; reading it
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var channelId: String
    private val channelInfoProvider: GetFireStoreChannelInfoData =
        getFireStoreChannelInfoData

    override suspend fun getDestinationDetails(orderId: String): Flow<DestinationDetails?> {
        val channelInfo = channelInfoProvider(orderId)
        val destinationFlow =
            channelInfo?.channelId?.let { channel ->
                channelId = channel
                val source = driverFirestore.firestore.collection(CHANNELS_COLLECTION).document(channel)
                    .collection("order_destinations").document("order_destination").getSnapshots()
                // Wrapping each mapped value in Maybe.just makes flatMapMaybe act as a plain map.
                // distinctUntilChanged then drops a value equal to the one just before it, and
                // asFlow subscribes only when the flow is collected.
                source.flatMapMaybe { result -> Maybe.just(result.toDestinationDetails(orderId, channel)) }
                    .distinctUntilChanged().asFlow()
            }
        // When the provider returns null or a null channelId, callers get a flow that completes
        // without emitting anything.
        return destinationFlow ?: emptyFlow()
    }

    /**
     * Both outcomes give one DestinationDetails. A read failure therefore reaches subscribers as an
     * all-null value instead of an error, and the stream is not terminated.
     */
    private fun Result<DocumentSnapshot>.toDestinationDetails(orderId: String, channel: String): DestinationDetails =
        when (this) {
            is Result.Failure -> {
                // The failure is logged with the order and channel, then swallowed.
                logger().error(
                    throwable = exception,
                    message = { "DestinationDetailsError, crn: $orderId, channelId: $channel" },
                    tag = "DriverDestinationProviderImpl",
                )
                DestinationDetails(null, null, null)
            }

            is Result.Success -> {
                // A missing "destination" field, or one that is not a map, is handled the same way
                // as an empty map.
                val data = value.get("destination") as? Map<*, *>
                if (data != null && !data.isEmpty()) {
                    // The match is exact and case-sensitive, so "going_to_drop" or a non-string
                    // value gives a null state while the other fields are still read.
                    val waypointState = when (data["waypointState"] as? String) {
                        "GOING_TO_PICKUP" -> WaypointState.GOING_TO_PICKUP
                        "GOING_TO_DROP" -> WaypointState.GOING_TO_DROP
                        "GOING_TO_WAYPOINT" -> WaypointState.GOING_TO_WAYPOINT
                        else -> null
                    }
                    // Each field that is absent or of another type becomes null on its own. A
                    // waypointIndex stored as a floating-point number, which Firestore returns as
                    // Double, is therefore dropped.
                    DestinationDetails(data["waypointIndex"] as? Long, waypointState, data["orderId"] as? String)
                } else {
                    logger().error(
                        message = { "DestinationDataMissingInDocument, crn: $orderId, channelId: $channel" },
                        tag = "DriverDestinationProviderImpl",
                    )
                    DestinationDetails(null, null, null)
                }
            }
        }

    companion object {
        const val CHANNELS_COLLECTION = "channels-production"
    }
}
