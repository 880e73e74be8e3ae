/*
 * Keeps the latest goods data as observable state, seeded from the account history passed in. It
 * reloads whenever the account history repo emits, and reports that repo's connection status as
 * its own.
 */
package app.goods

import account.AccountHistory
import account.GoodsData
import accounthistory.AccountHistoryRepo
import app.state7.DependentValueState
import app.status.ConnectionState
import composite.repo.ValueStream as StatusRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class GoodsDataRepository(
  coroutineContext: CoroutineContext,
  accountHistory: AccountHistory,
  val repo: AccountHistoryRepo
) : DependentValueState<GoodsData>(emptyList(), accountHistory.goodsData, coroutineContext),
  StatusRepo<GoodsData> {
  /**
   * Status is read straight from the repo each time rather than stored here, so it follows that
   * repo's connection.
   */
  override val statuses: Flow<ConnectionState> get() = repo.statuses
  override val currStatus: ConnectionState? get() = repo.currStatus

  init {
    // Collection starts in the constructor, so refreshing begins as soon as the repository is
    // built.
    launch {
      repo.values.collect {
        // Inside this lambda, it is callAndUpdate's own argument, which hides the value collected
        // above.
        callAndUpdate { it.goodsData }
      }
    }
  }
}
