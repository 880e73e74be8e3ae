package `in`.porter.customerapp.shared.loggedin.booking.slotselectionflow

import app.booking4.ScheduleBookingState.Available.BookingOption.BookingOptionType
import kotlinx.coroutines.flow.FlowCollector

internal class BookLaterFilterCollector(
  private val collector: FlowCollector<String>,
  private val interactor: SlotSelectionInteractor
) : FlowCollector<String> {

  // Slot taps are only passed on while "book later" is the selected option
  override suspend fun emit(value: String) {
    // The option is checked for each value, so switching options changes which taps pass without
    // resubscribing.
    if (interactor.currState.selectedOption == BookingOptionType.BOOK_LATER) {
      collector.emit(value)
    }
  }
}
