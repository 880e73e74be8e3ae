/*
 * Looks up a Firestore channel for an order. It first tries an id cached in the string store under
 * a key built from the order id. On a miss it polls the channel source, waiting longer before each
 * attempt, and caches the first non-blank id it gets. Callers invoke the class as a suspend
 * function and get null if no id arrives.
 */
package app.miberen.location

import app.prefs4.AppCacheKey
import app.miberen.model.FirestoreChannelInfo
import app.appupdate.RemoteConfigRepository
import app.evrorio.MibeRenChannelSource
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.FireStoreChannelInfoRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import app.logger2.LoggerOwner
import app.logger2.logger
import app.prefs.StringKeyValueStore

class GetFireStoreChannelInfoData(
    private val driverLocationService: MibeRenChannelSource,
    private val remoteConfigRepo: RemoteConfigRepository,
    private val mibeRenPref: StringKeyValueStore
) {

   suspend operator fun invoke(orderId: String): FirestoreChannelInfo? {
        val key = AppCacheKey.CHANNEL_ID_FIRESTOREV2.name + orderId

        val channelId = mibeRenPref.readString(key = key)

        // A cache hit yields only the channel id, with no latestLocationDetail.
        if (channelId != null && !channelId.isBlank()) {
            return FirestoreChannelInfo(channelId)
        } else {
            return getChannelInfoData(orderId = orderId)
        }
    }

    private suspend fun getChannelInfoData(orderId: String): FirestoreChannelInfo? {
        var shouldRetry = true
        var count = remoteConfigRepo.remoteConfig.locationTrackingConfig.channelInfoRetryCount
        var retryDuration = remoteConfigRepo.remoteConfig.locationTrackingConfig.channelInfoRetryBaseTime
        val request = FireStoreChannelInfoRequest(orderId)
        // count is checked before it is decremented, so a retry count of 3 gives three attempts
        // and zero or less gives none. A response with shouldRetry false also ends the loop.
        while (count-- > 0 && shouldRetry) {
            logger().debug { "retryGetChannelInfoApi: $orderId" }
            try {
                // The wait comes before every call, the first included: a base of 500 ms gives
                // waits of 500, 1000 and 2000.
                delay(timeMillis = retryDuration)
                retryDuration *= 2
                val response = driverLocationService.getChannelInfo(request)
                shouldRetry = response.shouldRetry

                if (response.channelId != null && !response.channelId.isBlank()) {
                    mibeRenPref.writeString(AppCacheKey.CHANNEL_ID_FIRESTOREV2.name + orderId, response.channelId)
                    logger().debug { "Channel info fetched for $orderId: $response" }
                    return FirestoreChannelInfo(
                        channelId = response.channelId,
                        latestLocationDetail = response.latestLocationDetail
                    )
                }
            } catch (exception: CancellationException) {
                // Rethrown so cancellation stops the coroutine instead of being logged and
                // retried.
                throw exception
            } catch (exception: Exception) {
                logger().error(exception) { "getChannelInfo failed: ${exception.message}" }
            }
        }
        return null
    }

    companion object : LoggerOwner

}
