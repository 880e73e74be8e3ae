// Stand-in for the Sendbird Chat SDK's SendbirdChat entry point (the SDK is not served by any
// registry). No Sendbird server can be reached here: init keeps the app id, connect signs in the user
// the app names, and the channels asked for are kept in memory with their messages.
package com.sendbird.android

import android.content.Context
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.params.InitParams
import com.sendbird.android.user.User
import java.util.concurrent.ConcurrentHashMap

object SendbirdChat {
    internal val sendbirdChatMain: com.sendbird.android.internal.main.SendbirdChatMain =
        com.sendbird.android.internal.main.SendbirdChatMain()

    @Volatile
    private var appId: String? = null

    @Volatile
    private var applicationContext: Context? = null

    @Volatile
    private var currentUser: User? = null

    private val channels = ConcurrentHashMap<String, BaseChannel>()
    private val deliveredPushes = ConcurrentHashMap.newKeySet<String>()

    @JvmStatic
    fun init(params: InitParams, handler: InitResultHandler): Boolean {
        if (params.appId.isBlank()) {
            handler.onInitFailed(SendbirdException("App ID should contain a valid value.", 800100))
            return false
        }
        appId = params.appId
        applicationContext = params.context.applicationContext ?: params.context
        handler.onInitSucceed()
        return true
    }

    @JvmStatic
    fun isInitialized(): Boolean = appId != null

    @JvmStatic
    fun connect(userId: String, handler: ConnectHandler?) = connect(userId, null, handler)

    @JvmStatic
    fun connect(userId: String, authToken: String?, handler: ConnectHandler?) {
        val user = when {
            !isInitialized() -> null.also {
                handler?.onConnected(null, SendbirdException("SendbirdChat instance hasn't been initialized.", 800100))
            }
            userId.isBlank() -> null.also {
                handler?.onConnected(null, SendbirdException("Invalid user id.", 400302))
            }
            else -> User(userId)
        } ?: return
        currentUser = user
        handler?.onConnected(user, null)
    }

    @JvmStatic
    fun updateCurrentUserInfo(nickname: String?, profileUrl: String?) {
        val user = currentUser ?: return
        currentUser = User(user.userId, nickname ?: user.nickname, profileUrl ?: user.profileUrl)
    }

    @JvmStatic
    fun getCurrentUser(): User? = currentUser

    /** Records a chat push as delivered, by its push tracking id. */
    @JvmStatic
    fun markAsDelivered(data: Map<String, String>) {
        val payload = data["sendbird"] ?: return
        runCatching { org.json.JSONObject(payload).optString("push_tracking_id") }.getOrNull()
            ?.takeIf { it.isNotEmpty() }
            ?.let { deliveredPushes.add(it) }
    }

    /** The channel kept under url, made on first use. */
    internal fun channel(url: String, type: ChannelType): BaseChannel = channels.getOrPut(url) {
        when (type) {
            ChannelType.GROUP -> GroupChannel(url)
            ChannelType.OPEN -> OpenChannel(url)
            ChannelType.FEED -> FeedChannel(url)
        }
    }
}
