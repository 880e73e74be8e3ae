/*
 * Supplies the CommunicationsStore for the logged-in scope. Instances hold two providers; get
 * resolves the HTTP client provider and the LoggedInInteractor on each call and passes them to the
 * static communicationsInfoRepo, which can also be called directly when both values are already at
 * hand.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.communications2.CommunicationsStore;
import app.util3.HttpClientProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CommunicationsInfoRepoFactory implements Factory<CommunicationsStore> {
  public final Provider<HttpClientProvider> apiProvider;

  public final Provider<LoggedInInteractor> interactorProvider;

  public CommunicationsInfoRepoFactory(
      Provider<HttpClientProvider> apiProvider, Provider<LoggedInInteractor> interactorProvider) {
    this.apiProvider = apiProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CommunicationsStore get() {
    return communicationsInfoRepo(apiProvider.get(), interactorProvider.get());
  }

  public static CommunicationsStore communicationsInfoRepo(
      HttpClientProvider api, LoggedInInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.communicationsInfoRepo(api, interactor));
  }

  /**
   * Only wraps the given providers; nothing is resolved until get is called.
   */
  public static CommunicationsInfoRepoFactory create(
      Provider<HttpClientProvider> apiProvider, Provider<LoggedInInteractor> interactorProvider) {
    return new CommunicationsInfoRepoFactory(apiProvider, interactorProvider);
  }
}
