/*
 * Creates the MayBeRefreshableList from an HttpClientProvider, a LoggedInInteractor, a CountryRepo
 * and a RemoteConfigRepository via LoggedInBuilder.LoggedInModule.draftOrdersRepo. The four
 * providers are fixed at construction, and get() hands their values to the static draftOrdersRepo
 * in that same order.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.country3.CountryRepo;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.dispatch9.MayBeRefreshableList;
import app.util3.HttpClientProvider;
import app.appupdate.RemoteConfigRepository;

/**
 * Builds a MayBeRefreshableList from four dependencies. Nothing is cached here, so each get() resolves
 * every provider and calls the module again.
 */
public final class DraftOrdersRepoFactory implements Factory<MayBeRefreshableList> {
  public final Provider<HttpClientProvider> serviceProvider;

  public final Provider<LoggedInInteractor> interactorProvider;

  /**
   * Supplies the CountryRepo; draftOrdersRepo names its CountryRepo parameter storeProvider too,
   * although there it is a plain instance, not a provider.
   */
  public final Provider<CountryRepo> storeProvider;

  public final Provider<RemoteConfigRepository> clientProvider;

  public DraftOrdersRepoFactory(Provider<HttpClientProvider> serviceProvider,
      Provider<LoggedInInteractor> interactorProvider,
      Provider<CountryRepo> storeProvider,
      Provider<RemoteConfigRepository> clientProvider) {
    this.serviceProvider = serviceProvider;
    this.interactorProvider = interactorProvider;
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
  }

  public static DraftOrdersRepoFactory create(Provider<HttpClientProvider> serviceProvider,
      Provider<LoggedInInteractor> interactorProvider,
      Provider<CountryRepo> storeProvider,
      Provider<RemoteConfigRepository> clientProvider) {
    return new DraftOrdersRepoFactory(serviceProvider, interactorProvider, storeProvider, clientProvider);
  }

  /**
   * Usable without a factory instance when all four objects are in hand; the module's result comes
   * back through Preconditions.checkNotNullFromProvides.
   */
  public static MayBeRefreshableList draftOrdersRepo(HttpClientProvider service,
      LoggedInInteractor interactor, CountryRepo storeProvider,
      RemoteConfigRepository clientProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.draftOrdersRepo(service, interactor, storeProvider, clientProvider));
  }

  @Override
  public MayBeRefreshableList get() {
    // Java evaluates arguments left to right, so the providers are asked service first and client
    // last, and any side effect of a provider runs in that order.
    return draftOrdersRepo(serviceProvider.get(), interactorProvider.get(), storeProvider.get(), clientProvider.get());
  }
}
