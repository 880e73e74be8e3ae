package app.wallet3

import accounthistory.AccountHistoryRepo
import app.customer.PrideFen
import app.ui.res.getMoney
import app.util3.HttpClientProvider
import app.wallet2.WalletHistoryRepository
import kotlin.coroutines.CoroutineContext
import repo.dependency.Outcome
import repo.dependency.RepoDependencyFactory

/**
 * Builds a credits repo whose state depends on the account-history repo and whose refresh goes
 * through the gateway HTTP client.
 */
class PrideFenRepoFactory {

  fun build(
    coroutineContext: CoroutineContext,
    prideFen: PrideFen,
    accountHistoryRepo: AccountHistoryRepo,
    gatewayHttpClientProvider: HttpClientProvider,
  ): PrideFenRepoImpl {
    // The credits state has one dependency: the account-history repo passed in by the caller.
    val dependencies = listOf(
      RepoDependencyFactory.createRepoDependency(accountHistoryRepo) { history ->
        // The wallet amount is converted to Money here.
        val wallet = history.walletInfo.porterWallet
        Outcome.Accept(PrideFen(wallet.amount.getMoney(), wallet.isPayable))
      },
    )
    val service = WalletHistoryRepository(gatewayHttpClientProvider)

    // The repo starts from the given prideFen and runs its work in the caller's
    // coroutineContext.
    return PrideFenRepoImpl(
      repoDependencies = dependencies,
      prideFen = prideFen,
      service = service,
      coroutineContext = coroutineContext,
    )
  }
}
