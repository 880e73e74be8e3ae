/*
 * Builds an OrderHistoryUseCase from an API check, two trips repositories and a history refresher,
 * via LoggedInModule.provideOrderHistory with a not-null check on the result.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.orderhistory.OrderHistoryApiCheck;
import app.orderhistory.OrderHistoryUseCase;
import app.orderhistory.RefreshOrdersHistory;
import app.trips2.TripsRepository;
import inject.Preconditions;

public final class OrderHistoryFactory {
  /**
   * Two distinct TripsRepository types are taken: the dispatch one is fully qualified, and the
   * imported one is the second.
   */
  public static OrderHistoryUseCase provideOrderHistory(
      OrderHistoryApiCheck orderHistoryApiCheck,
      app.dispatch9.TripsRepository dispatchTripsRepo, TripsRepository tripsRepo,
      RefreshOrdersHistory refreshOrdersHistory) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideOrderHistory(orderHistoryApiCheck, dispatchTripsRepo, tripsRepo, refreshOrdersHistory));
  }
}
