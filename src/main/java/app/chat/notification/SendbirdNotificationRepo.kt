package app.chat.notification

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/**
 * Whether a chat message arrived by push that the customer has not opened yet.
 */
interface SendbirdNotificationRepoProvider {
    val notificationReceived: StateFlow<Boolean>
}

/**
 * Set when a chat push arrives and reset once the chat is opened.
 */
interface SendbirdNotificationRepo : SendbirdNotificationRepoProvider {
    fun updateNotificationReceived(received: Boolean)
}

class SendbirdNotificationSource @Inject constructor() : SendbirdNotificationRepo {
    private val received = MutableStateFlow(false)

    override val notificationReceived: StateFlow<Boolean> get() = received

    override fun updateNotificationReceived(received: Boolean) {
        this.received.value = received
    }
}
