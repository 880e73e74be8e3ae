/*
 * Passes each connection state it receives straight to the reducer's status update.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips

import app.status.ConnectionState

class StatusStreamContinuation(
  private val interactor: TripsInteractor)
{
  suspend operator fun invoke(status: ConnectionState) {
    interactor.reducer.updateStatus(status)
  }
}
