/*
 * Implements NavMenuView on DefaultCompositeRepo, which holds the NavTab state; updateMenu
 * forwards the chosen tab to the repo's update.
 */
package app.tracking5

import app.status.ConnectionState
import composite.repo.DefaultCompositeRepo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

// Always reports a live status; only the selected menu is tracked.
internal class MenuStatusStore(
  coroutineCtx: CoroutineContext,
) : DefaultCompositeRepo<NavTab>(
  emptyList(),
  coroutineCtx,
), NavMenuView {
  /**
   * A new single-value flow is built on each read, so each collector gets LIVE once and then
   * completes.
   */
  override val statuses: Flow<ConnectionState>
    get() = flowOf(ConnectionState.LIVE)

  override val currStatus: ConnectionState?
    get() = ConnectionState.LIVE

  override fun updateMenu(menuType: NavTab) {
    update(menuType)
  }
}
