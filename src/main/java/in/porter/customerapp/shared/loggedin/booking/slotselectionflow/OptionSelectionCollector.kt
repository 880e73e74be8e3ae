/*
 * Turns each Unit emission into an action chosen by the interactor's current selected option,
 * which is read at the moment of emission. Book-now and express-booking pass the stored index to
 * the listener and log their own analytics event. Book-later needs a chosen slot. With one, the
 * listener gets the campaign id, the selected date, the slot and the index, and the tap is logged.
 * Without one, a long toast shows the please-select-slot string.
 */
package `in`.porter.customerapp.shared.loggedin.booking.slotselectionflow

import app.booking4.ScheduleBookingState.Available.BookingOption.BookingOptionType
import app.localization2.str
import app.slot.SlotStrings
import app.ui.controls.Duration2 as ToastDuration
import kotlinx.coroutines.flow.FlowCollector

internal class OptionSelectionCollector(
  private val interactor: SlotSelectionInteractor,
  private val index: Int
) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    when (interactor.currState.selectedOption) {
      BookingOptionType.BOOK_NOW -> {
        interactor.dependency.listener.onBookNowSelected(index)
        interactor.analytics.logProceedToBookNowTap()
      }
      BookingOptionType.BOOK_LATER -> {
        val selectedSlot = interactor.currState.selectedSlot
        val selectedDate = interactor.currState.selectedDate
        // A null slot means none has been picked yet, so the listener and analytics calls are both
        // skipped.
        if (selectedSlot != null) {
          interactor.dependency.listener.onSlotSelected(
            interactor.dependency.params.scheduleBookingData.slotCampaign.campaignId,
            selectedDate,
            selectedSlot,
            index
          )
          interactor.analytics.logProceedToBookLaterTap(
            date = selectedDate.displayDate,
            startTime = selectedSlot.startTime,
            endTime = selectedSlot.endTime
          )
        } else {
          // The message is resolved through the view-model mapper's string provider each time the
          // toast is shown.
          interactor.uiUtility.showToast(
            SlotStrings.pleaseSelectSlot.str(interactor.vmMapper.stringProvider),
            ToastDuration.Long
          )
        }
      }
      BookingOptionType.EXPRESS_BOOKING -> {
        interactor.dependency.listener.onExpressBookingSelected(index)
        interactor.analytics.logProceedToExpressBookingTap()
      }
    }
  }
}
