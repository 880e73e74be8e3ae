package app.wallet3

import app.customer.PrideFen
import app.state7.DependentValueState
import app.ui.res.getMoney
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
   * The fetched WalletHistory is returned unchanged; the stored credits take its amount and
   * payable flag.
   */
  override suspend fun refresh(): WalletHistory = callAndUpdate(
    call = { service.getWalletHistory() },
    mapper = { response -> PrideFen(response.amount.getMoney(), response.isPayable) }
  )
}
