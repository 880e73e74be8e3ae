/*
 * Turns BookingSlotService responses into UI state. getBookingSlots takes the first returned day,
 * maps it to BookingSlotsState.BookingSlotAvailable with fresh UUIDs for every group and slot, and
 * memoizes that result per (date, timeSlotId). Anything it cannot map becomes BookingSlotsLoading
 * and is not stored. getScheduleBookingCampaigns maps each campaign entry to ScheduleBookingState,
 * choosing Unavailable for ineligible entries or entries without dates. The cache is the only
 * shared state: a plain LinkedHashMap that only grows.
 */
package quotation.repo

import app.booking4.BookingSlotsState
import app.booking4.ScheduleBookingState
import app.environment3.generateUUID
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ScheduleBookingResponse
import quotation.BookingSlotService

class ScheduleBookingRepoImpl(private val service: BookingSlotService) : CampaignRepo {

    companion object {
        /**
         * Used as nextSlotOffset whenever the response leaves that field null.
         */
        private const val REFERENCE_OFFSET = 45
    }

    /**
     * Keyed by (date, timeSlotId). Only available results are stored and this class never removes
     * entries, so a key reaches the service again only until its slots are available.
     */
    private val cache: LinkedHashMap<Pair<String, String>, BookingSlotsState> = linkedMapOf()

    /**
     * Caches results keyed by the requested date and time slot id.
     */
    override suspend fun getBookingSlots(
        date: String,
        timeSlotId: String
    ): BookingSlotsState {
        // Values are non-null, so any cached entry is returned
        // without a new request.
        val cachedResponse = if (cache.containsKey(Pair(date, timeSlotId))) cache[Pair(date, timeSlotId)] else null
        // A hit returns before any network call, and it returns the same object built earlier, so
        // the generated ids stay stable across repeated calls for one key.
        cachedResponse?.let { return cachedResponse }
        // The service takes the slot id first and the date second, the reverse of this method's
        // parameters. Only the first data entry is used, and empty data yields null.
        val response = service.getBookingSlots(timeSlotId, date).data.firstOrNull()
        // A single group with no slots turns the whole day into Loading; for example, groups
        // holding 3 and 0 slots give Loading. A response with zero groups still counts as
        // available, with empty groupedSlots.
        val bookingSlotState = if (response != null && !response.groupedSlots.any { it.slots.isEmpty() }) {
            BookingSlotsState.BookingSlotAvailable(
                date = response.date,
                nextSlotOffset = response.nextSlotOffset ?: REFERENCE_OFFSET,
                groupedSlots = response.groupedSlots.map {
                    // Group ids come from generateUUID, not from the server. Slots keep the server
                    // id as id and get a generated uniqueId.
                    BookingSlotsState.BookingSlotAvailable.GroupedSlotModel(
                        id = generateUUID(),
                        displayName = it.displayName,
                        startTime = it.startTime,
                        endTime = it.endTime,
                        imageUrl = it.imageUrl,
                        isActive = it.isActive,
                        slot = it.slots.map { slot ->
                            BookingSlotsState.BookingSlotAvailable.SlotModel(
                                id = slot.id,
                                startTime = slot.startTime,
                                endTime = slot.endTime,
                                isActive = slot.isActive,
                                uniqueId = generateUUID()
                            )
                        }
                    )
                }
            )
        } else BookingSlotsState.BookingSlotsLoading
        // Only available results are stored, so a Loading result leads to a fresh service call on
        // the next request for the same key.
        if (bookingSlotState is BookingSlotsState.BookingSlotAvailable) cache[Pair(date, timeSlotId)] = bookingSlotState
        return bookingSlotState
    }

    override suspend fun getScheduleBookingCampaigns(
        vehicleIds: List<Int>,
        autoSuggestedRegionId: Int
    ): List<ScheduleBookingState> {
        // Produces one state per data entry, in the same order, so the result size matches the
        // response size.
        return service.getScheduleBookingCampaigns(vehicleIds, autoSuggestedRegionId).data.map {
            val tncs = it.scheduleOrderConfig?.tncList
            val availableDates = it.scheduleOrderConfig?.availableDates
            // An empty availableDates list counts the same as a missing one. An eligible entry
            // with a config but no dates is therefore Unavailable.
            if (!it.scheduleBookingEligible || it.scheduleOrderConfig == null ||
                availableDates == null || availableDates.isEmpty()
            ) {
                return@map ScheduleBookingState.Unavailable
            } else {
                // After the check above, scheduleOrderConfig and availableDates are smart-cast to
                // non-null, so they are read directly. tncList may still be null and is passed on
                // as null.
                return@map ScheduleBookingState.Available(
                    vehicleId = it.vehicleId,
                    geoRegionId = it.geoRegionId,
                    slotCampaign = ScheduleBookingState.Available.SlotCampaign(
                        campaignId = it.scheduleOrderConfig.campaignId,
                        tncList = tncs?.map { tnc ->
                            ScheduleBookingState.Available.Tnc(
                                tnc.tncDesc,
                                tnc.iconUrl
                            )
                        },
                        availableDates = availableDates.map { dates ->
                            ScheduleBookingState.Available.AvailableDate(
                                date = dates.date,
                                displayDate = dates.displayDate
                            )
                        }
                    ),
                    eta = it.eta,
                    ctaButton = it.displayButtons.map { button ->
                        ScheduleBookingState.Available.CtaButton(
                            buttonType = when (button.buttonType) {
                                // This when is an exhaustive expression over the response enum
                                // without an else branch, so adding a constant to ButtonType stops
                                // this from compiling until it is mapped.
                                ScheduleBookingResponse.ButtonConfig.ButtonType.BOOK_NOW ->
                                    ScheduleBookingState.Available.CtaButton.CtaButtonType.BOOK_NOW
                                ScheduleBookingResponse.ButtonConfig.ButtonType.BOOK_LATER ->
                                    ScheduleBookingState.Available.CtaButton.CtaButtonType.BOOK_LATER
                                ScheduleBookingResponse.ButtonConfig.ButtonType.EXPRESS_BOOKING ->
                                    ScheduleBookingState.Available.CtaButton.CtaButtonType.EXPRESS_BOOKING
                            },
                            text = button.text,
                            textColour = button.textColour,
                            bgColour = button.bgColour,
                            iconUrl = button.iconUrl,
                            nextStep = button.nextStep
                        )
                    },
                    options = it.bookingOptions.map { option ->
                        ScheduleBookingState.Available.BookingOption(
                            optionType = when (option.optionType) {
                                // Mapped the same way as the buttons: each option maps one to one,
                                // and the enum mapping must stay exhaustive.
                                ScheduleBookingResponse.BookingOptionConfig.OptionType.EXPRESS_BOOKING ->
                                    ScheduleBookingState.Available.BookingOption.BookingOptionType.EXPRESS_BOOKING
                                ScheduleBookingResponse.BookingOptionConfig.OptionType.BOOK_NOW ->
                                    ScheduleBookingState.Available.BookingOption.BookingOptionType.BOOK_NOW
                                ScheduleBookingResponse.BookingOptionConfig.OptionType.BOOK_LATER ->
                                    ScheduleBookingState.Available.BookingOption.BookingOptionType.BOOK_LATER
                            },
                            displayName = option.displayName,
                            subText = option.subText,
                            iconUrl = option.iconUrl
                        )
                    }
                )
            }
        }
    }
}
