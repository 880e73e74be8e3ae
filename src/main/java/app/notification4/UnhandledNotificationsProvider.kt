package app.notification4

import app.prefs4.PreferenceKey
import app.prefs4.ReadWriteKeyedPrefs
import `in`.porter.customerapp.shared.model.OrderNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.coroutines.CoroutineContext

/**
 * The order notifications that reached the app while no screen handled them, kept in the prefs
 * under UNPROCESSED_NOTIFICATIONS so that they outlive the process until a screen dismisses them.
 */
class UnhandledNotificationsProvider(
    val prefs: ReadWriteKeyedPrefs,
    coroutineContext: CoroutineContext,
) {
    private val scope = CoroutineScope(coroutineContext)

    private val notifications = MutableStateFlow(readSaved())

    val notificationStream: Flow<List<OrderNotification>> get() = notifications

    fun add(notification: OrderNotification) = save(notifications.value + notification)

    fun dismiss(notifications: Set<OrderNotification>) = save(this.notifications.value.filterNot { it in notifications })

    fun clear() = save(emptyList())

    private fun save(remaining: List<OrderNotification>) {
        notifications.value = remaining
        scope.launch { prefs.writeString(PreferenceKey.UNPROCESSED_NOTIFICATIONS, Json.encodeToString(remaining)) }
    }

    // A stored list that no longer decodes counts as none.
    private fun readSaved(): List<OrderNotification> =
        prefs.readString(PreferenceKey.UNPROCESSED_NOTIFICATIONS)
            ?.let { runCatching { Json.decodeFromString<List<OrderNotification>>(it) }.getOrNull() }
            ?: emptyList()
}
