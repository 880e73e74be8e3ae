package quotation.repo

import app.booking4.BookingSlotsState
import app.booking4.ScheduleBookingState

/**
 * Schedule booking data: the campaigns that let the given vehicles be booked for later, and the
 * booking slots of one day's time slot.
 */
interface CampaignRepo {

    suspend fun getBookingSlots(date: String, timeSlotId: String): BookingSlotsState

    suspend fun getScheduleBookingCampaigns(
        vehicleIds: List<Int>,
        autoSuggestedRegionId: Int
    ): List<ScheduleBookingState>
}
