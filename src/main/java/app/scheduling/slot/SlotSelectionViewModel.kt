/*
 * Holds slot-selection state. The initial state is computed once at construction from the incoming
 * parameters, and each suspend updater copies the current state through the base class's
 * updateState, replacing one or two fields.
 */
package app.scheduling.slot

import app.booking4.BookingSlotsState
import app.booking4.ScheduleBookingState
import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher
import booking.slots.SlotSelectionParams

class SlotSelectionViewModel(
    stateDispatcher: CoroutineDispatcher,
    params: SlotSelectionParams,
) : StateViewModel<SlotSelectionState>(stateDispatcher) {

    private val state: SlotSelectionState = run {
        // Every new selection starts on book-later, whatever the previous data held.
        val selectedOption =
            ScheduleBookingState.Available.BookingOption.BookingOptionType.BOOK_LATER
        // If there is no previous date and the available dates are empty, first() below throws
        // NoSuchElementException during construction.
        val prevScheduleBookingData = params.prevScheduleBookingData
        // Falls back to the first available date when no previous date was chosen
        val selectedDate: ScheduleBookingState.Available.AvailableDate =
            prevScheduleBookingData?.scheduleDate
                ?: params.scheduleBookingData.slotCampaign.availableDates.first()
        // For a reschedule the earlier slot is dropped, so no slot starts selected. Otherwise the
        // previous slot, possibly null, is kept.
        val selectedSlot =
            if (!params.isForReschedule) params.prevScheduleBookingData?.selectedSlot else null
        SlotSelectionState(
            selectedDate = selectedDate,
            selectedSlot = selectedSlot,
            selectedOption = selectedOption,
        )
    }

    suspend fun updateAvailableSlot(availableSlot: BookingSlotsState.BookingSlotAvailable?) =
        updateState {
            it.copy(availableSlotForDate = availableSlot)
        }

    suspend fun updateSelectedDate(date: ScheduleBookingState.Available.AvailableDate) =
        updateState {
            it.copy(selectedDate = date)
        }

    suspend fun updateSelectedGroupSlot(
        groupSlot: BookingSlotsState.BookingSlotAvailable.GroupedSlotModel?,
    ) =
        updateState {
            // The outgoing group is saved before it is replaced, so the state holds the last two
            // choices. Passing null clears the current one but still records the old one.
            it.copy(
                prevSelectedGroupSlot = it.selectedGroupSlot,
                selectedGroupSlot = groupSlot
            )
        }

    suspend fun updateSelectedOption(option: ScheduleBookingState.Available.BookingOption.BookingOptionType) =
        updateState {
            it.copy(selectedOption = option)
        }

    suspend fun updateSelectedSlot(slot: BookingSlotsState.BookingSlotAvailable.SlotModel) =
        updateState {
            it.copy(selectedSlot = slot)
        }

    /**
     * Returns the precomputed state on each read, so every read gets the same object.
     */
    override val initState: SlotSelectionState
        get() = state
}
