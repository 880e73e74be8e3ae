/*
 * Holds the booking restrictions as observable state, starting from the list passed at
 * construction. Rebooking code replaces the list and sets the connection status through
 * RestrictionsRebookingRepo.
 */
package app.restrictions

import app.booking.options.Restriction
import app.state7.DependentValueState
import app.status.ConnectionState
import kotlin.coroutines.CoroutineContext

class RestrictionsRepository(
  coroutineContext: CoroutineContext,
  restrictions: List<Restriction>
) : DependentValueState<List<Restriction>>(emptyList(), restrictions, coroutineContext),
  RestrictionsRebookingRepo {
  /**
   * Overridden only to expose the inherited lastValue through RestrictionsRebookingRepo.
   */
  override val lastValue: List<Restriction>
    get() = super.lastValue
  /**
   * Forwards to the inherited updateStatus, so interface callers can set status without access to
   * the base class.
   */
  override fun updateRepoStatus(status: ConnectionState) {
    updateStatus(status)
  }
  /**
   * Hands the new list to the inherited update unchanged.
   */
  override fun updateRestrictions(restrictions: List<Restriction>) {
    update(restrictions)
  }
}
