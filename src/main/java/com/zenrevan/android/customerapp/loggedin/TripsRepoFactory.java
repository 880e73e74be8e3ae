/*
 * Supplies the app.dispatch9 TripsRepository built by LoggedInBuilder.LoggedInModule.tripsRepo
 * from five inputs: two HttpClientProvider values, the logged-in interactor, an app.trips2
 * TripsRepository and an OrderHistoryApiCheck. get() resolves the five providers in declaration
 * order and passes them to the static tripsRepo. That method returns the module result through
 * Preconditions.checkNotNullFromProvides. create() wraps the providers, and nothing is cached.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.util3.HttpClientProvider;

import app.dispatch9.TripsRepository;


import app.orderhistory.OrderHistoryApiCheck;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class TripsRepoFactory implements Factory<TripsRepository> {
  /**
   * Both API providers have the same type, so only their position keeps them apart. The first
   * field feeds the module's first parameter and the second field feeds its second, and swapping
   * them would still compile.
   */
  public final Provider<HttpClientProvider> firstApiProvider;

  public final Provider<HttpClientProvider> secondApiProvider;

  public final Provider<LoggedInInteractor> interactorProvider;

  /**
   * Yields the app.trips2 TripsRepository. That type differs from the app.dispatch9 one this
   * factory returns despite the shared simple name, so it is written fully qualified.
   */
  public final Provider<app.trips2.TripsRepository> cacheProvider;

  public final Provider<OrderHistoryApiCheck> mapperProvider;

  public TripsRepoFactory(Provider<HttpClientProvider> firstApiProvider,
      Provider<HttpClientProvider> secondApiProvider, Provider<LoggedInInteractor> interactorProvider,
      Provider<app.trips2.TripsRepository> cacheProvider,
      Provider<OrderHistoryApiCheck> mapperProvider) {
    this.firstApiProvider = firstApiProvider;
    this.secondApiProvider = secondApiProvider;
    this.interactorProvider = interactorProvider;
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TripsRepository get() {
    return tripsRepo(firstApiProvider.get(), secondApiProvider.get(), interactorProvider.get(), cacheProvider.get(), mapperProvider.get());
  }

  public static TripsRepoFactory create(Provider<HttpClientProvider> firstApiProvider,
      Provider<HttpClientProvider> secondApiProvider, Provider<LoggedInInteractor> interactorProvider,
      Provider<app.trips2.TripsRepository> cacheProvider,
      Provider<OrderHistoryApiCheck> mapperProvider) {
    return new TripsRepoFactory(firstApiProvider, secondApiProvider, interactorProvider, cacheProvider, mapperProvider);
  }

  public static TripsRepository tripsRepo(HttpClientProvider firstApiProvider,
      HttpClientProvider secondApiProvider, LoggedInInteractor interactorProvider,
      app.trips2.TripsRepository cacheProvider, OrderHistoryApiCheck mapperProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.tripsRepo(firstApiProvider, secondApiProvider, interactorProvider, cacheProvider, mapperProvider));
  }
}
