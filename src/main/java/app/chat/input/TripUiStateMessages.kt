package app.chat.input

import app.localization2.LocaleProvider
import app.localization2.LocaleStringProvider
import app.support.TripMessages
import app.support.TripUiState
import app.support.TripUiState.ActiveTripState
import app.support.TripUiState.CompletedTripState
import `in`.porter.kmputils.commons.localization.English

/**
 * The one-tap messages that the chat input offers in this trip state, in the user's language
 * (English when none is known). A cancelled or arrived trip offers none.
 */
internal fun TripUiState.provideAdapters(localeProvider: LocaleProvider?): List<String> {
    val stringProvider = LocaleStringProvider(localeProvider?.currLocale ?: English)
    return when (this) {
        ActiveTripState.ActiveTripPickupState -> TripMessages.getAllocatedTripMessages(stringProvider)
        ActiveTripState.ActiveTripDeliveryState -> TripMessages.getStartedTripMessages(stringProvider)
        CompletedTripState.CompletedTripEndedState -> TripMessages.getEndedTripMessages(stringProvider)
        CompletedTripState.CompletedTripCancelledState, CompletedTripState.CompletedTripArrivedState -> emptyList()
    }
}
