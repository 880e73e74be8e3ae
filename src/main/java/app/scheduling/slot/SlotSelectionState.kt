package app.scheduling.slot

import app.booking4.BookingSlotsState
import app.booking4.ScheduleBookingState

/**
 * Immutable snapshot of slot picking. The chosen date and booking option are required, while the
 * grouped slot, the previous group, the single slot and the date's available slots start null
 * until set.
 */
data class SlotSelectionState(
    val selectedDate: ScheduleBookingState.Available.AvailableDate,
    val selectedGroupSlot: BookingSlotsState.BookingSlotAvailable.GroupedSlotModel? = null,
    val prevSelectedGroupSlot: BookingSlotsState.BookingSlotAvailable.GroupedSlotModel? = null,
    val selectedSlot: BookingSlotsState.BookingSlotAvailable.SlotModel? = null,
    val selectedOption: ScheduleBookingState.Available.BookingOption.BookingOptionType,
    val availableSlotForDate: BookingSlotsState.BookingSlotAvailable? = null,
)
