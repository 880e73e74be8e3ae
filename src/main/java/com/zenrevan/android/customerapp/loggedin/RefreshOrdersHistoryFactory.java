/*
 * Supplies a RefreshOrdersHistory built by LoggedInModule.provideRefreshOrdersHistory from five
 * dependencies, each read once per get(). Two of them share the simple name TripsRepository but
 * are different types: app.dispatch9.TripsRepository is written in full, while the imported one is
 * app.trips2.TripsRepository. The AssistItemListRefresher and app.trips2.TripsRepository inputs
 * are the types that NonSpotOrdersRepoFactory and OrderHistoryRepoFactory produce.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.dispatch9.AssistItemListRefresher;
import app.orderhistory.OrderHistoryApiCheck;
import app.orderhistory.RefreshOrdersHistory;
import app.orderhistory.ShowNiOrdersCheck;
import app.trips2.TripsRepository;

public final class RefreshOrdersHistoryFactory implements Factory<RefreshOrdersHistory> {
  public final Provider<OrderHistoryApiCheck> apiCheckProvider;
  /**
   * Fully qualified to keep it apart from the imported app.trips2.TripsRepository held in
   * tripsRepoProvider.
   */
  public final Provider<app.dispatch9.TripsRepository> dispatchTripsRepoProvider;
  public final Provider<AssistItemListRefresher> assistItemListRefresherProvider;
  /**
   * The imported app.trips2.TripsRepository, passed fourth to the module.
   */
  public final Provider<TripsRepository> tripsRepoProvider;
  public final Provider<ShowNiOrdersCheck> showNiOrdersCheckProvider;

  public RefreshOrdersHistoryFactory(Provider<OrderHistoryApiCheck> apiCheckProvider,
      Provider<app.dispatch9.TripsRepository> dispatchTripsRepoProvider,
      Provider<AssistItemListRefresher> assistItemListRefresherProvider,
      Provider<TripsRepository> tripsRepoProvider, Provider<ShowNiOrdersCheck> showNiOrdersCheckProvider) {
    this.apiCheckProvider = apiCheckProvider;
    this.dispatchTripsRepoProvider = dispatchTripsRepoProvider;
    this.assistItemListRefresherProvider = assistItemListRefresherProvider;
    this.tripsRepoProvider = tripsRepoProvider;
    this.showNiOrdersCheckProvider = showNiOrdersCheckProvider;
  }

  @Override
  public RefreshOrdersHistory get() {
    // The order apiCheck, dispatch repo, refresher, trips repo, show check must follow the
    // module's parameters. The two repository types are distinct, so a swap between them fails to
    // compile.
    return provideRefreshOrdersHistory(apiCheckProvider.get(), dispatchTripsRepoProvider.get(),
        assistItemListRefresherProvider.get(), tripsRepoProvider.get(), showNiOrdersCheckProvider.get());
  }

  public static RefreshOrdersHistory provideRefreshOrdersHistory(OrderHistoryApiCheck apiCheck,
      app.dispatch9.TripsRepository dispatchTripsRepo, AssistItemListRefresher assistItemListRefresher,
      TripsRepository tripsRepo, ShowNiOrdersCheck showNiOrdersCheck) {
    // The module's result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideRefreshOrdersHistory(apiCheck, dispatchTripsRepo, assistItemListRefresher, tripsRepo, showNiOrdersCheck));
  }
}
