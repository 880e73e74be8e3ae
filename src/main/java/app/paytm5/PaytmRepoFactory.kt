package app.paytm5

import accounthistory.AccountHistoryRepo
import app.customer.PaytmWallet
import app.functions.PaytmWalletClient
import app.util3.HttpClientProvider
import kotlin.coroutines.CoroutineContext
import repo.dependency.RepoDependencyFactory

class PaytmRepoFactory {

  fun build(
    coroutineContext: CoroutineContext,
    accountHistoryRepo: AccountHistoryRepo,
    httpClient: HttpClientProvider,
    paytmWallet: PaytmWallet
  ): PaytmRepoImpl {

    // Account history is the only dependency of the wallet state, and PaytmTransactionReducer is
    // the reducer paired with it.
    return PaytmRepoImpl(
        repoDependencies = listOf(
            RepoDependencyFactory.createRepoDependency(
                dependency = accountHistoryRepo,
                reducer = PaytmTransactionReducer()
            )
        ),
        paytmWallet = paytmWallet,
        coroutineContext = coroutineContext,
        paytmService = PaytmWalletClient(httpClient)
    )
  }
}
