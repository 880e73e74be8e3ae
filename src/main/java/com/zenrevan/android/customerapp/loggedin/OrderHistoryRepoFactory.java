/*
 * Provides an app.trips2.TripsRepository built by LoggedInModule.orderHistoryRepo from the
 * interactor, the HttpClientProvider and a MayBeRefreshableList. That output type is also one of
 * the inputs RefreshOrdersHistoryFactory asks for. Each get() pulls all three dependencies and
 * rebuilds through the module.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.dispatch9.MayBeRefreshableList;
import app.trips2.TripsRepository;
import app.util3.HttpClientProvider;

public final class OrderHistoryRepoFactory implements Factory<TripsRepository> {
  public final Provider<LoggedInInteractor> interactorProvider;

  public final Provider<HttpClientProvider> sessionProvider;

  /**
   * Supplies the MayBeRefreshableList passed last to the module.
   */
  public final Provider<MayBeRefreshableList> ordersSourceProvider;

  public OrderHistoryRepoFactory(Provider<LoggedInInteractor> interactorProvider,
      Provider<HttpClientProvider> sessionProvider,
      Provider<MayBeRefreshableList> ordersSourceProvider) {
    this.interactorProvider = interactorProvider;
    this.sessionProvider = sessionProvider;
    this.ordersSourceProvider = ordersSourceProvider;
  }

  @Override
  public TripsRepository get() {
    // The call order interactor, session, list mirrors the static method's parameters.
    return orderHistoryRepo(interactorProvider.get(), sessionProvider.get(), ordersSourceProvider.get());
  }

  public static OrderHistoryRepoFactory create(Provider<LoggedInInteractor> interactorProvider,
      Provider<HttpClientProvider> sessionProvider,
      Provider<MayBeRefreshableList> ordersSourceProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new OrderHistoryRepoFactory(interactorProvider, sessionProvider, ordersSourceProvider);
  }

  public static TripsRepository orderHistoryRepo(LoggedInInteractor interactor,
      HttpClientProvider session, MayBeRefreshableList ordersSource) {
    // The module's result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.orderHistoryRepo(interactor, session, ordersSource));
  }
}
