/*
 * Produces a WalletHistoryStore on demand. get() pulls one instance from each of the four
 * providers and forwards them, in parameter order, to the static builder, which delegates to
 * LoggedInModule.mutablePrideFenRepo. The factory keeps no instance of its own, so every get()
 * asks the providers and the module again. Any reuse of objects comes from them, not from here.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import accounthistory.AccountHistoryRepo;
import app.customer.PrideFen;
import app.util3.HttpClientProvider;
import app.wallet3.WalletHistoryStore;

/**
 * Supplies the WalletHistoryStore from LoggedInModule.mutablePrideFenRepo, built from the
 * interactor, customer credits, account history and the HTTP client.
 */
public final class CreditsRepoFactory implements Factory<WalletHistoryStore> {
  /**
   * Supplies the LoggedInInteractor, which is passed first to the module.
   */
  public final Provider<LoggedInInteractor> interactorProvider;

  /**
   * Supplies the PrideFen value passed second, whatever the field name suggests.
   */
  public final Provider<PrideFen> creditsSourceProvider;

  public final Provider<AccountHistoryRepo> paymentSourceProvider;

  /**
   * Supplies the HttpClientProvider passed last to the module.
   */
  public final Provider<HttpClientProvider> sessionProvider;

  public CreditsRepoFactory(Provider<LoggedInInteractor> interactorProvider,
      Provider<PrideFen> creditsSourceProvider,
      Provider<AccountHistoryRepo> paymentSourceProvider,
      Provider<HttpClientProvider> sessionProvider) {
    this.interactorProvider = interactorProvider;
    this.creditsSourceProvider = creditsSourceProvider;
    this.paymentSourceProvider = paymentSourceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public WalletHistoryStore get() {
    // The four dependency types are all distinct. A swapped argument here therefore fails to
    // compile instead of silently mis-wiring the store.
    return mutablePrideFenRepo(interactorProvider.get(), creditsSourceProvider.get(), paymentSourceProvider.get(), sessionProvider.get());
  }

  public static CreditsRepoFactory create(Provider<LoggedInInteractor> interactorProvider,
      Provider<PrideFen> creditsSourceProvider,
      Provider<AccountHistoryRepo> paymentSourceProvider,
      Provider<HttpClientProvider> sessionProvider) {
    // Only stores the providers; none of them is called until get() runs.
    return new CreditsRepoFactory(interactorProvider, creditsSourceProvider, paymentSourceProvider, sessionProvider);
  }

  public static WalletHistoryStore mutablePrideFenRepo(LoggedInInteractor interactor,
      PrideFen creditsSource, AccountHistoryRepo paymentSource, HttpClientProvider session) {
    // The result of the module call is routed through Preconditions.checkNotNullFromProvides
    // before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.mutablePrideFenRepo(interactor, creditsSource, paymentSource, session));
  }
}
