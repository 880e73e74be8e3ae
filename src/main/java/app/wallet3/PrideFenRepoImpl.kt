package app.wallet3

import app.customer.PrideFen
import app.state7.DependentValueState
import `in`.porter.customerapp.shared.model.WalletHistory
import kotlin.coroutines.CoroutineContext
import repo.dependency.RepoDependency
import wallet.WalletHistorySource

/**
 * The state starts at prideFen and is tied to the given dependencies; refresh is the only
 * operation added here.
 */
class PrideFenRepoImpl(
  repoDependencies: List<RepoDependency<PrideFen>>,
  prideFen: PrideFen,
  private val service: WalletHistorySource,
  coroutineContext: CoroutineContext,
) : WalletHistoryStore, DependentValueState<PrideFen>(repoDependencies, prideFen, coroutineContext) {

  /**
   * The updater ignores the current value and keeps the fetched WalletHistory unchanged.
   */
  override suspend fun refresh(): WalletHistory = callAndUpdate(
    block = { service.getWalletHistory() },
    updater = { _, response -> response }
  )
}
