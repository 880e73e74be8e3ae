/*
 * Builds the read-before-booking content for a vehicle: a localized title plus one ordered message
 * list that joins schedule messages, value-added-service terms and the vehicle's own messages.
 */
package app.booking.strings

import `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM
import `in`.porter.customerapp.shared.model.maybeGetLabourVasDM
import `in`.porter.customerapp.shared.root.entities.Vehicle
import app.booking.options.VasState
import app.booking.options.isEnabled
import app.localization2.LocaleStringProvider
import app.localization2.StringLocalizer
import app.localization2.StringProviderOwner

class ReadBeforeBookingMapper : StringProviderOwner {

    override lateinit var stringProvider: StringLocalizer

    fun map(
        vehicle: Vehicle,
        vas: List<VehicleValueAddedServiceAM>,
        vasState: VasState?,
        scheduleOrderRelatedMsgList: List<String>,
        stringProvider: LocaleStringProvider
    ): ReadBeforeBookingState {
        // Stores the provider passed on each call before any lookup, because reading the lateinit
        // field while it is unset throws.
        this.stringProvider = stringProvider

        val title = str(BookingStrings.readBeforeBooking)
        // Without a chosen state, the not-added messages show only when some labour service is enabled
        val vasNotAddedMessages = vas.maybeGetLabourVasDM()?.let {
            when (vasState) {
                is VasState.PlusLabourVasState.EnabledPlusLabour -> vasState.tncMessages
                is VasState.VasOnlyState.EnabledVas -> vasState.tncMessages
                VasState.PlusLabourVasState.DisabledPlusLabour, VasState.VasOnlyState.DisabledVas -> emptyList()
                null -> if (it.services.any { service -> service.isEnabled() }) it.vasNotAddedMessages else emptyList()
            } ?: emptyList()
        } ?: emptyList()
        // The order is schedule, then service, then vehicle messages, with duplicates kept; for
        // example [A] + [B] + [C] gives [A, B, C].
        val messages = scheduleOrderRelatedMsgList + vasNotAddedMessages + vehicle.messages

        return ReadBeforeBookingState(
            title = title,
            messages = messages
        )
    }
}
