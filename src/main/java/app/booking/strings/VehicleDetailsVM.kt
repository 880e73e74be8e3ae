/*
 * Sealed vehicle-details variants for a scheduled booking versus a spot order; both share icon,
 * name, details label and an optional HTML message.
 */
package app.booking.strings

sealed class VehicleDetailsVM {
    /**
     * The scheduled variant adds slot texts and an optional terms message with its icon.
     */
    data class ScheduleBookingVehicleVM(
        val iconUrl: String,
        val displayName: String,
        val viewBookingDetailsLabel: String,
        val highlightedHtmlMsg: String?,
        val selectedSlotText: String,
        val changeSlotText: String,
        val draftOrderTncMsg: String?,
        val draftOrderTncMsgIcon: String?
    ) : VehicleDetailsVM()

    data class SpotOrderVehicleDetailsVM(
        val iconUrl: String,
        val displayName: String,
        val viewBookingDetailsLabel: String,
        val highlightedHtmlMsg: String?,
        val etaVM: EtaVM?
    ) : VehicleDetailsVM()
}
