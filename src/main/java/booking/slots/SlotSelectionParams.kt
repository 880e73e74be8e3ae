/*
 * Holds the inputs for one slot-selection screen: vehicle and route details, the available
 * schedule-booking options, any previous booking, and reschedule data.
 */
package booking.slots

import app.booking4.ScheduleBookingState
import app.scheduling.BottomSheetType
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ScheduleBookingResponse
import `in`.porter.customerapp.shared.review.checkout.CheckoutBooking

/**
 * The annotation makes the generated copy() as internal as the constructor, so other modules
 * cannot create instances through copy.
 */
@ConsistentCopyVisibility
data class SlotSelectionParams internal constructor(
  val vehicleName: String,
  val waypointCount: Int,
  val scheduleBookingData: ScheduleBookingState.Available,
  val prevScheduleBookingData: CheckoutBooking.ScheduleBooking?,
  val nextStepOption: ScheduleBookingResponse.ButtonConfig.NextStep,
  val fare: Double? = null,
  val isForReschedule: Boolean = false,
  val cancelReasonId: Int? = null,
  val sourceOption: ScheduleBookingState.Available.BookingOption.BookingOptionType,
  val vehicleId: Int,
  val slotSelectionSource: BottomSheetType,
)
