/*
 * Maps each chat state to the trip UI state shown for it: active chats become active trip states,
 * and idle chats become completed trip states.
 */
package app.support

import app.chat3.ChatState
import app.chat3.ChatState.ActiveState.ActiveClosed
import app.chat3.ChatState.ActiveState.ActiveOpen
import app.chat3.ChatState.IdleState.IdleArchived
import app.chat3.ChatState.IdleState.IdleNew
import app.chat3.ChatState.IdleState.IdleSaved
import app.support.TripUiState.ActiveTripState
import app.support.TripUiState.CompletedTripState

fun ChatState.toAP(): TripUiState = when (this) {
    ActiveOpen -> ActiveTripState.ActiveTripPickupState

    ActiveClosed -> ActiveTripState.ActiveTripDeliveryState

    // A new idle chat is shown as a cancelled trip.
    IdleNew -> CompletedTripState.CompletedTripCancelledState

    IdleArchived -> CompletedTripState.CompletedTripArrivedState

    IdleSaved -> CompletedTripState.CompletedTripEndedState
}
