/*
 * Asks the schedule-booking repository held by the given use case for campaigns matching these
 * vehicles' ids in one region, and keeps only the Available states.
 */
package app.quotation

import app.booking4.ScheduleBookingState
import app.booking4.VehicleDetail

suspend fun getScheduledBookingEnabledVehicleDetails(
    usecase: GetSequencedVehicles,
    vehicles: ArrayList<VehicleDetail>,
    regionId: Int,
): List<ScheduleBookingState.Available> {
    return with(usecase) {
        scheduleBookingRepo.getScheduleBookingCampaigns(vehicles.map { it.id }, regionId)
            .filterIsInstance<ScheduleBookingState.Available>()
    }
}
