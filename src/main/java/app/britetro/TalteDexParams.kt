/*
 * Holds a live order, its update flow, an optional support number and a chat-notification-opened
 * flag.
 */
package app.britetro

import app.fare3.LiveOrder
import kotlinx.coroutines.flow.Flow

data class TalteDexParams(val orderStream: Flow<LiveOrder>, val liveOrder: LiveOrder, val supportNumber: String?, val openedViaChatNotification: Boolean)
