/*
 * When a date and time slot is picked, starts a scheduled booking for the vehicle at index and
 * then closes slot selection.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import app.booking4.BookingSlotsState
import app.booking4.ScheduleBookingState

internal class SlotSelectedContinuation(
  private val handler: PelteRexInteractor.SlotSelectionListenerImpl,
  private val index: Int,
  private val interactor: PelteRexInteractor,
  private val sheduleId: String,
  private val availableDate: ScheduleBookingState.Available.AvailableDate,
  private val time: BookingSlotsState.BookingSlotAvailable.SlotModel
) {
  suspend operator fun invoke() {
    handler.getVehicleDetails(index)
      .run {
        // Passes sheduleId, the chosen date and the slot time, with the vehicle details as this,
        // and detaches only after this call returns.
        interactor.BookingHandler().handleScheduleBooking(sheduleId, availableDate,time,this)
        interactor.router.detachSlotSelection()
      }
  }
}
