package app.paytm5

import accounthistory.AccountHistoryRepo
import app.customer.PaytmWallet
import app.functions.PaytmWalletClient
import app.util3.HttpClientProvider
import kotlin.coroutines.CoroutineContext
import repo.dependency.Outcome
import repo.dependency.RepoDependencyFactory

class PaytmRepoFactory {

  fun build(
    coroutineContext: CoroutineContext,
    accountHistoryRepo: AccountHistoryRepo,
    httpClient: HttpClientProvider,
    paytmWallet: PaytmWallet
  ): PaytmRepoImpl {

    // Account history is the only dependency of the wallet state: each new history gives the
    // wallet its Paytm connection and balance.
    return PaytmRepoImpl(
        repoDependencies = listOf(
            RepoDependencyFactory.createRepoDependency(accountHistoryRepo) { history ->
                Outcome.Accept(history.walletInfo.paytmWallet.toPaytmWallet())
            }
        ),
        paytmWallet = paytmWallet,
        coroutineContext = coroutineContext,
        paytmService = PaytmWalletClient(httpClient)
    )
  }
}
