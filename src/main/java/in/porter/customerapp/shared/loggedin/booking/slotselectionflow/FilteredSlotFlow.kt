/*
 * Wraps a slot-id flow so that each value goes downstream only if the interactor's selected option
 * is BOOK_LATER when that value is emitted.
 */
package `in`.porter.customerapp.shared.loggedin.booking.slotselectionflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredSlotFlow(
  private val flow: Flow<String>,
  private val interactor: SlotSelectionInteractor
) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    flow.collect(BookLaterFilterCollector(collector, interactor))
  }
}
