/*
 * Stores chat info per order id in a MutableStateFlow whose map is never changed in place: each
 * write copies the current map, edits the copy and emits it. On construction a coroutine is
 * launched in the supplied scope; if a user id is stored, it seeds an entry under the fixed key
 * "order_id" with details built from that id and empty strings. Saving an entry that has non-null
 * details invokes the connect action with user info taken from the first entry that has details.
 * Reads go straight to the flow's current value.
 */
package app.chat4

import app.chat3.ChatDetails
import app.chat3.ChatInfo
import app.chat3.ChatUserInfo
import app.chat7.UserIdProvider
import app.events3.SuspendPaymentAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ChatInfoRepoImpl(
    private val connectToChat: SuspendPaymentAction,
    private val sendbirdUserPrefs: UserIdProvider,
    private val coroutineScope: CoroutineScope
) : ChatInfoStore, CoroutineScope by coroutineScope {

    /**
     * tryEmit on a MutableStateFlow always succeeds, so each write replaces the value before the
     * method returns.
     */
    private val chatInfoFlow = MutableStateFlow<Map<String, ChatInfo>>(emptyMap())

    init {
        launch {
            val userInfo = getDefaultUserInfo()
            if(userInfo != null) {
                initWithUserInfo(userInfo)
            }
        }
    }

    suspend fun getDefaultUserInfo(): ChatInfo? {
        // Without a stored user id no default entry is built, and init leaves the map empty.
        val userId = sendbirdUserPrefs.getUserIdOrNull() ?: return null

        val credentials = ChatDetails.Credentials("", "")
        val userInfo = ChatDetails(
            active = true,
            vendorType = ChatDetails.VendorType.Sendbird,
            userId = userId,
            userName = "",
            channelUrl = "",
            windowDisplayName = "",
            credentials = credentials
        )

        return ChatInfo(supported = true, details = userInfo)

    }

    private fun getChatInfoMap() = chatInfoFlow.value

    override fun clear(orderId: String) {
        val map = getChatInfoMap().toMutableMap()
        map.remove(orderId)
        chatInfoFlow.tryEmit(map)
    }

    override fun clearAll() {
        val map = getChatInfoMap().toMutableMap()
        map.clear()
        chatInfoFlow.tryEmit(map)
    }

    /**
     * True only when the key exists and its entry carries details, so an entry saved with null
     * details counts as absent.
     */
    override fun contains(orderId: String): Boolean = getChatInfoMap().containsKey(orderId) && getChatInfoMap()[orderId]?.details != null

    override fun get(orderId: String): ChatInfo? = getChatInfoMap()[orderId]

    /**
     * toMutableMap keeps insertion order, so the earliest-inserted entry with details wins and
     * entries without details are skipped; null is returned when no entry has details.
     */
    override fun getChatUserInfo(): ChatUserInfo? = getChatInfoMap().values.firstNotNullOfOrNull {
        it.details?.run {
            ChatUserInfo(userId, userName, null, credentials?.accessKey)
        }
    }

    override suspend fun save(orderId: String, chatInfo: ChatInfo) {
        val map = getChatInfoMap().toMutableMap()
        map[orderId] = chatInfo
        chatInfoFlow.tryEmit(map)
        // Runs after the emit so contains sees the new entry; the user info passed may come from
        // an earlier entry, not this one.
        if (contains(orderId)) {
            connectToChat.invoke(getChatUserInfo())
        }
    }

    fun initWithUserInfo(chatInfo: ChatInfo) {
        val map = getChatInfoMap().toMutableMap()
        // With a fixed key, repeated calls replace the same seeded entry rather than adding
        // another.
        map["order_id"] = chatInfo
        chatInfoFlow.tryEmit(map)
    }
}
