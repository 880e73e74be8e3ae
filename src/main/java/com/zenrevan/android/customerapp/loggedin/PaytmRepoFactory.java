/*
 * Builds a DorreNoComponent for the logged-in scope. get() fetches the account history repo, HTTP
 * client, interactor and PaytmWallet, one call to each provider, and passes them to the static
 * builder, which delegates to LoggedInModule.mutablePaytmRepo. PaytmWallet is the type
 * PaytmWalletFactory produces. This factory caches nothing, so each get() repeats every fetch and
 * the module call.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import accounthistory.AccountHistoryRepo;
import app.customer.PaytmWallet;
import app.paytm5.DorreNoComponent;
import app.util3.HttpClientProvider;

/**
 * Supplies the DorreNoComponent from LoggedInModule.mutablePaytmRepo using account history, the
 * HTTP client, the interactor and the PaytmWallet.
 */
public final class PaytmRepoFactory implements Factory<DorreNoComponent> {
  /**
   * Supplies the AccountHistoryRepo passed first to the module.
   */
  public final Provider<AccountHistoryRepo> paymentSourceProvider;

  public final Provider<HttpClientProvider> sessionProvider;

  public final Provider<LoggedInInteractor> interactorProvider;

  /**
   * Supplies the PaytmWallet passed last to the module.
   */
  public final Provider<PaytmWallet> walletProvider;

  public PaytmRepoFactory(Provider<AccountHistoryRepo> paymentSourceProvider,
      Provider<HttpClientProvider> sessionProvider, Provider<LoggedInInteractor> interactorProvider,
      Provider<PaytmWallet> walletProvider) {
    this.paymentSourceProvider = paymentSourceProvider;
    this.sessionProvider = sessionProvider;
    this.interactorProvider = interactorProvider;
    this.walletProvider = walletProvider;
  }

  @Override
  public DorreNoComponent get() {
    // Argument order must match mutablePaytmRepo. All four types differ, so a reordering is caught
    // at compile time.
    return mutablePaytmRepo(paymentSourceProvider.get(), sessionProvider.get(), interactorProvider.get(), walletProvider.get());
  }

  public static PaytmRepoFactory create(
      Provider<AccountHistoryRepo> paymentSourceProvider,
      Provider<HttpClientProvider> sessionProvider,
      Provider<LoggedInInteractor> interactorProvider, Provider<PaytmWallet> walletProvider) {
    // Keeps the providers unresolved until get() is called.
    return new PaytmRepoFactory(paymentSourceProvider, sessionProvider, interactorProvider, walletProvider);
  }

  public static DorreNoComponent mutablePaytmRepo(AccountHistoryRepo paymentSource,
      HttpClientProvider session, LoggedInInteractor interactor, PaytmWallet wallet) {
    // The module's return value goes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.mutablePaytmRepo(paymentSource, session, interactor, wallet));
  }
}
