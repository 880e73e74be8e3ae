/*
 * Exposes a StateHolderView as a HomeOrderRepo. Each value passes through toMP and each connection
 * status through toKMP. The Rx streams become Flows through asFlow, and the mapping runs per
 * emission.
 */
package app.bookingflow

import androidx.compose.runtime.internal.StabilityInferred
import app.lifecycle3.toKMP
import app.status.ConnectionState
import homeorder.HomeOrder
import homeorder.HomeOrderRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

@StabilityInferred(parameters = 0)
class HomeOrderRepoAdapter(private val homeOrderRepo: StateHolderView) : HomeOrderRepo {
  override val lastValue: HomeOrder get() = homeOrderRepo.value.toMP()

  override val values: Flow<HomeOrder> get() = homeOrderRepo.stream.asFlow().map { it.toMP() }

  override val statuses: Flow<ConnectionState> get() = homeOrderRepo.status.asFlow().map { it.toKMP() }

  /**
   * Reads the current status and converts it again on every access, so nothing is cached.
   */
  override val currStatus: ConnectionState get() = homeOrderRepo.status.value().toKMP()
}
