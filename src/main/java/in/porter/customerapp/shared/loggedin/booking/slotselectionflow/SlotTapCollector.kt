/*
 * Applies a tapped slot id to the interactor's state. It looks for the id by uniqueId among the
 * selected group's slots, stores the first match through the reducer and logs the tap with the
 * selected date.
 */
package `in`.porter.customerapp.shared.loggedin.booking.slotselectionflow

import kotlinx.coroutines.flow.FlowCollector

internal class SlotTapCollector(private val interactor: SlotSelectionInteractor) :
  FlowCollector<String> {

  override suspend fun emit(value: String) {
    // If no group is selected or no slot id matches, state is left unchanged and nothing is
    // logged.
    interactor.currState.selectedGroupSlot?.let {
      val slot = it.slot.firstOrNull { it.uniqueId == value }
      if (slot != null) {
        interactor.reducer.updateSelectedSlot(slot)
        val selectedDate = interactor.currState.selectedDate
        interactor.analytics.logSlotTap(
          date = selectedDate.displayDate,
          startTime = slot.startTime,
          endTime = slot.endTime
        )
      }
    }
  }
}
