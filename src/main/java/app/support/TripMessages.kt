/*
 * Supplies the localized quick-reply chat messages for each trip phase, resolving every
 * QuickMessages entry through the given LocaleStringProvider at call time. Each function builds a
 * fresh list, so the text follows whatever locale the provider resolves to at that moment, and
 * each list keeps the order it is written in.
 */
package app.support

import app.chat2.QuickMessages
import app.localization2.LocaleStringProvider
import app.localization2.str

object TripMessages {

    fun getAcceptedTripMessages(stringProvider: LocaleStringProvider) = listOf(
        QuickMessages.whereIsPickupLocation.str(stringProvider),
        QuickMessages.iWillBeDelayed.str(stringProvider),
        QuickMessages.imOnMyWay.str(stringProvider),
        QuickMessages.iHaveReachedPickup.str(stringProvider),
    )

    fun getAllocatedTripMessages(stringProvider: LocaleStringProvider) = listOf(
        QuickMessages.whereAreYou.str(stringProvider),
        QuickMessages.pleaseComeAtPickupLocation.str(stringProvider),
        QuickMessages.pleaseCallWhenYouReach.str(stringProvider),
    )

    /**
     * Holds a single entry, so callers always get a one-element list.
     */
    fun getEndedTripMessages(stringProvider: LocaleStringProvider) = listOf(
        QuickMessages.iHaveDeliveredYourOrder.str(stringProvider),
    )

    /**
     * Reuses imOnMyWay, iWillBeDelayed and iHaveDeliveredYourOrder from the accepted and ended
     * lists, alongside whereIsDropLocation.
     */
    fun getMibeRenMessages(stringProvider: LocaleStringProvider) = listOf(
        QuickMessages.whereIsDropLocation.str(stringProvider),
        QuickMessages.imOnMyWay.str(stringProvider),
        QuickMessages.iHaveDeliveredYourOrder.str(stringProvider),
        QuickMessages.iWillBeDelayed.str(stringProvider),
    )

    fun getStartedTripMessages(stringProvider: LocaleStringProvider) = listOf(
        QuickMessages.whereAreYou.str(stringProvider),
        QuickMessages.pleaseContactReceiver.str(stringProvider),
        QuickMessages.pleaseCallWhenYouReach.str(stringProvider),
    )
}
