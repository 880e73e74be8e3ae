/*
 * Builds the slot-selection screen model from the booking params and the current selection state.
 * It produces three parts: a proceed button, a top option slot, and a book-later option. The top
 * slot shows the book-now option, or else the express option, and is hidden when rescheduling. The
 * book-later option carries its dates, grouped slots and individual slots. Which group is expanded
 * comes from isGroupedSlotSelected, whose ordered rules read the same state. Every option is
 * looked up by type in params.scheduleBookingData.options, and only the first match of each type
 * counts.
 */
package app.slot

import app.booking4.BookingSlotsState
import app.booking4.ScheduleBookingState
import app.flow.StringAwareBase
import app.scheduling.slot.SlotSelectionState
import app.time.isToday
import app.ui.res.toCurrencyString
import booking.slots.SlotSelectionParams
import app.duration2.DateTimeUtils as d_2
import com.soywiz.klock.parse
import app.duration2.until
import com.soywiz.klock.DateFormat as w_2
import app.duration2.Duration2 as y_2
import talratro.ScheduledBookingTimeFormatter

/**
 * A stateless mapper that reads params and state and returns a fresh SlotSelectionVM on each map
 * call. Labels come from str on the base class.
 */
class ScheduleBookingMapper :
    StringAwareBase<SlotSelectionParams, SlotSelectionState, SlotSelectionVM>() {
    override fun map(params: SlotSelectionParams, state: SlotSelectionState): SlotSelectionVM {
        // Proceed is disabled only when book-later is chosen and no slot is picked yet. Any other
        // selection, including none, leaves it enabled.
        val proceedBtnVM = SlotSelectionVM.ProceedBtnVM(
            isEnabled = !(state.selectedOption == ScheduleBookingState.Available.BookingOption.BookingOptionType.BOOK_LATER && state.selectedSlot == null),
            proceedBtnTxt = str(SlotStrings.proceed)
        )
        // When rescheduling, this is a non-null HideOptionVM, so the express fallback below is
        // skipped. Otherwise it is null only when no BOOK_NOW option exists, and that null
        // triggers the fallback.
        val bookNowOption: SlotSelectionVM.BookOptionVM? =
            if (params.isForReschedule) {
                // Rescheduling hides the top option slot entirely.
                SlotSelectionVM.BookOptionVM.HideOptionVM
            } else {
                getBookNowOption(params)?.let {
                    SlotSelectionVM.BookOptionVM.BookNowOptionVM(
                        isSelected = state.selectedOption == ScheduleBookingState.Available.BookingOption.BookingOptionType.BOOK_NOW,
                        text = it.displayName,
                        subText = it.subText,
                        price = null,
                        iconUrl = it.iconUrl
                    )
                }
            }
        // The express fallback reuses BookNowOptionVM but sets isExpress and shows the fare, while
        // book-now always passes a null price. With neither option present, the slot is hidden.
        val bookOption: SlotSelectionVM.BookOptionVM =
            bookNowOption
                ?: run {
                    val expressBooking = getExpressBookingOption(params)
                    if (expressBooking == null) {
                        SlotSelectionVM.BookOptionVM.HideOptionVM
                    } else {
                        if (params.isForReschedule) {
                            SlotSelectionVM.BookOptionVM.HideOptionVM
                        } else {
                            SlotSelectionVM.BookOptionVM.BookNowOptionVM(
                                isSelected = state.selectedOption == ScheduleBookingState.Available.BookingOption.BookingOptionType.EXPRESS_BOOKING,
                                text = expressBooking.displayName,
                                subText = expressBooking.subText,
                                iconUrl = expressBooking.iconUrl,
                                price = params.fare?.toCurrencyString(),
                                isExpress = true
                            )
                        }
                    }
                }
        // With no BOOK_LATER option in the list, the whole book-later section is hidden.
        val bookLaterOptionModel =
            params.scheduleBookingData.options.find { it.optionType == ScheduleBookingState.Available.BookingOption.BookingOptionType.BOOK_LATER }
        val bookLaterOption = if (bookLaterOptionModel == null) {
            SlotSelectionVM.BookOptionVM.HideOptionVM
        } else {
            // The fare appears on book-later only when an express option also exists. A date chip
            // is marked selected only while book-later is the chosen option and its date equals
            // the selected date. groupedSlots is an empty list when no slots are loaded for the
            // date.
            SlotSelectionVM.BookOptionVM.BookLaterOptionVM(
                isSelected = state.selectedOption == ScheduleBookingState.Available.BookingOption.BookingOptionType.BOOK_LATER,
                text = bookLaterOptionModel.displayName,
                subText = bookLaterOptionModel.subText,
                price = params.fare?.takeIf { getExpressBookingOption(params) != null }
                    ?.toCurrencyString(),
                iconUrl = bookLaterOptionModel.iconUrl,
                availableDates = params.scheduleBookingData.slotCampaign.availableDates.map {
                    SlotSelectionVM.BookOptionVM.BookLaterOptionVM.AvailableDateVM(
                        isSelected = state.selectedOption == ScheduleBookingState.Available.BookingOption.BookingOptionType.BOOK_LATER && it.date == state.selectedDate.date,
                        text = it.displayDate
                    )
                },
                groupedSlots = state.availableSlotForDate?.groupedSlots?.map { model ->
                    val isSelected = isGroupedSlotSelected(model, state)
                    // A group is expanded exactly when isGroupedSlotSelected decides it is
                    // selected.
                    SlotSelectionVM.BookOptionVM.BookLaterOptionVM.GroupedSlotVM(
                        id = model.id,
                        isOpened = isSelected,
                        iconUrl = model.imageUrl,
                        title = model.displayName,
                        description = model.startTime + " - " + model.endTime,
                        slots = model.slot.map { slotModel ->
                            // when rescheduling, the previously booked slot on the same date is not active
                            val isActive =
                                if (params.prevScheduleBookingData != null && params.isForReschedule) {
                                    // Without a loaded date, no comparison is possible, so the
                                    // slot's own isActive is used.
                                    val date = state.availableSlotForDate?.date
                                    if (date != null) {
                                        val isSameDate =
                                            date == params.prevScheduleBookingData.scheduleDate.date
                                        // Times are parsed with the "h:mm a" pattern and compared
                                        // as parsed values, not raw strings. Both start and end
                                        // must match the previous slot for it to be disabled.
                                        val timeFormat = w_2("h:mm a")
                                        val newSlotStart =
                                            timeFormat.parse(slotModel.startTime)
                                        val newSlotEnd = timeFormat.parse(slotModel.endTime)
                                        val prevSlotStart = timeFormat.parse(
                                            params.prevScheduleBookingData.selectedSlot.startTime
                                        )
                                        val prevSlotEnd =
                                            timeFormat.parse(params.prevScheduleBookingData.selectedSlot.endTime)
                                        val isSlotTimeSame =
                                            newSlotStart == prevSlotStart && newSlotEnd == prevSlotEnd
                                        // For example, if the old booking was 9:00 AM - 10:00 AM
                                        // on this date, that slot becomes inactive. The same times
                                        // on another date stay as the slot's own isActive.
                                        !(isSameDate && isSlotTimeSame) && slotModel.isActive
                                    } else {
                                        slotModel.isActive
                                    }
                                } else {
                                    slotModel.isActive
                                }
                            // Selection is matched by uniqueId, not id. The label drops the am/pm
                            // marker and one optional space before it, so "9:00 AM" and "10:00 AM"
                            // give "9:00 - 10:00".
                            SlotSelectionVM.BookOptionVM.BookLaterOptionVM.SlotVm(
                                isSelected = slotModel.uniqueId == state.selectedSlot?.uniqueId,
                                id = slotModel.id,
                                uniqueId = slotModel.uniqueId,
                                isActive = isActive,
                                text = "" +
                                    slotModel.startTime.replace(Regex("\\s?(am|pm|AM|PM)"), "") + " - " +
                                    slotModel.endTime.replace(Regex("\\s?(am|pm|AM|PM)"), "")
                            )
                        }
                    )
                }.orEmpty()
            )
        }
        return SlotSelectionVM(
            proceedBtnVm = proceedBtnVM,
            bookNowOptionVM = bookOption,
            bookLaterOptionVM = bookLaterOption,
        )
    }

    /**
     * Returns the first BOOK_NOW option, or null if there is none.
     */
    fun getBookNowOption(params: SlotSelectionParams): ScheduleBookingState.Available.BookingOption? =
        params.scheduleBookingData.options.find {
            it.optionType == ScheduleBookingState.Available.BookingOption.BookingOptionType.BOOK_NOW
        }

    /**
     * Returns the first EXPRESS_BOOKING option, or null. map uses it both for the fallback slot
     * and to decide whether book-later shows a price.
     */
    fun getExpressBookingOption(params: SlotSelectionParams): ScheduleBookingState.Available.BookingOption? =
        params.scheduleBookingData.options.find {
            it.optionType == ScheduleBookingState.Available.BookingOption.BookingOptionType.EXPRESS_BOOKING
        }

    /**
     * The rules are checked in order and the first that applies decides. Groups can only open
     * under book-later. A lone group always opens. An explicit group choice wins. A previous group
     * choice without a current one keeps all groups closed. Otherwise the group is chosen by time
     * or by the selected slot.
     */
    fun isGroupedSlotSelected(
        groupedSlotModel: BookingSlotsState.BookingSlotAvailable.GroupedSlotModel,
        state: SlotSelectionState
    ): Boolean {
        if (state.selectedOption != ScheduleBookingState.Available.BookingOption.BookingOptionType.BOOK_LATER) return false

        // single slot for selected date, so autoselect it
        if (state.availableSlotForDate?.groupedSlots?.size == 1)
            return true

        if (state.selectedGroupSlot != null)
            return state.selectedGroupSlot.id == groupedSlotModel.id
        if (state.prevSelectedGroupSlot != null)
            return false
        // The group's start time is resolved on the selected date through the formatter. If it
        // cannot be resolved, the group stays closed.
        val selectedDate = state.selectedDate.date
        val selectedStartTimeStr =
            ScheduledBookingTimeFormatter.getUnixMilliSecFromDateString(
                scheduledDate = selectedDate,
                timeString = groupedSlotModel.startTime
            )?.toDouble()?.let { d_2.fromUnix(it) }
        if (selectedStartTimeStr == null) return false
        // For today with no slot picked, the group whose range contains now plus the offset opens.
        // Example: a 2:00 PM - 6:00 PM group, now 1:30 PM, offset 45, gives 2:15 PM, which falls
        // inside the range, so it opens. Otherwise the group holding the selected slot opens.
        return if (selectedStartTimeStr.isToday() && state.selectedSlot == null) {
            val selectedEndTimeStr = ScheduledBookingTimeFormatter.getUnixMilliSecFromDateString(
                scheduledDate = state.selectedDate.date,
                timeString = groupedSlotModel.endTime
            )?.toDouble()?.let { d_2.fromUnix(it) }
            if (selectedEndTimeStr == null) return false
            else {
                val timeRange = selectedStartTimeStr until selectedEndTimeStr
                val timeAfterMinutes = d_2.now().plus(
                    y_2.fromMinutes(
                        state.availableSlotForDate?.nextSlotOffset ?: 45
                    )
                )
                timeRange.contains(timeAfterMinutes)
            }
        } else groupedSlotModel.slot.any { it.uniqueId == state.selectedSlot?.uniqueId }
    }

}
