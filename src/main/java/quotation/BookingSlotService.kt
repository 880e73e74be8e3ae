package quotation

import `in`.porter.customerapp.shared.loggedin.quotation.data.model.BookingSlotResponse
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ScheduleBookingResponse

interface BookingSlotService {
    suspend fun getBookingSlots(scheduleOrderConfigExternalId: String, date: String): BookingSlotResponse

    suspend fun getScheduleBookingCampaigns(vehicleIds: List<Int>, geoRegionId: Int): ScheduleBookingResponse
}
