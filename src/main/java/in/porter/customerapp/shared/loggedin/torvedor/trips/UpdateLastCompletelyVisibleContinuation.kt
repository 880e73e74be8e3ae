/*
 * Appends the index to a copy of the current completely-visible order indexes and gives the copy
 * to the reducer, so repeated indexes are kept.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips

class UpdateLastCompletelyVisibleContinuation(
  private val interactor: TripsInteractor)
{
  suspend operator fun invoke(index: Int) {
    val updatedList = interactor.currState.lastCompletelyVisibleOrderIndexes.toMutableList()
    updatedList.add(index)
    interactor.reducer.updateLastCompletelyVisibleItemPosition(updatedList)
  }
}
