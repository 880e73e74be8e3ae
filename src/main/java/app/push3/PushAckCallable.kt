/*
 * Sends one acknowledgement of a push notification event to the chat server, doing the work
 * synchronously inside call(). It first needs the chat SDK's main instance; if that cannot be
 * obtained, it logs a warning and sends nothing. The device token comes from the saved push data.
 * For delivered events on a channel, the request also says whether the OS lets the app show
 * notifications. Failures of the request itself are caught and logged at debug level rather than
 * thrown.
 */
package app.push3

import android.os.Build
import androidx.core.content.ContextCompat
import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.commands.api.channel.group.PushAckGroupChannelRequest
import com.sendbird.android.internal.pref.UserLifecyclePrefs
import com.sendbird.android.internal.stats.PushEventType
import com.sendbird.android.internal.user.PushData
import com.sendbird.android.internal.utils.Response
import java.util.concurrent.Callable

class PushAckCallable(
    @JvmField val channelUrl: String?,
    @JvmField val pushEventType: PushEventType,
    @JvmField val pushTrackingId: String,
    @JvmField val tempSessionKey: String,
    @JvmField val messageId: String,
    @JvmField val pushTimestamp: Long,
    @JvmField val ackTimestamp: Long
) : Callable<Unit> {

    override fun call() {
        // Any exception from getting the main instance is treated as init not being finished, so
        // the acknowledgement is dropped with a warning.
        val sendbirdMain = try {
            SendbirdChat.getSendbirdChatMain()
        } catch (e: Exception) {
            Logger.w("SendbirdChat.init() is not finished. initCalled: ${SendbirdChat.initCalled}")
            return
        }

        val pushDataJson =
            UserLifecyclePrefs.getString("KEY_PUSH_DATA")
        // With no saved push data, the token falls back to an empty string in the request below.
        // This parse is outside the try, so a malformed saved value throws out of call().
        val pushData = if (pushDataJson != null) {
            GsonHolder.gson.fromJson(pushDataJson, PushData::class.java)
        } else {
            null
        }
        try {
            // Null leaves the permission state out of the request; it is only worked out for
            // DELIVERED events with a non-empty channel URL. A 0 from checkSelfPermission is
            // PackageManager.PERMISSION_GRANTED.
            val isOsNotificationAllowed: Boolean? =
                if (!channelUrl.isNullOrEmpty() && pushEventType == PushEventType.DELIVERED) {
                    val context = SendbirdChat.getSendbirdChatMain().context.applicationContext
                    // Notification permission only needs a runtime grant from API 33 on
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                        context,
                        "android.permission.POST_NOTIFICATIONS"
                    ) == 0
                } else {
                    null
                }
            val request = PushAckGroupChannelRequest(
                pushData?.token ?: "",
                pushTrackingId,
                tempSessionKey,
                channelUrl,
                messageId,
                pushEventType,
                pushTimestamp,
                ackTimestamp,
                isOsNotificationAllowed,
            )
            // get() blocks this thread until the queued request completes. A Failure is rethrown
            // so that it reaches the single catch and log below, and any other result is ignored.
            val result = sendbirdMain.requestQueue.send(request).get()
            when (result) {
                is Response.Success -> {}
                is Response.Failure -> throw result.e
                else -> {}
            }
        } catch (e: Exception) {
            Logger.d("Failed to mark push notification as acknowledged. pushTrackingId: $pushTrackingId, exception: $e")
        }
    }
}
