package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import app.dispatch9.AssistItemListRefresher;
import app.orderhistory.OrderHistoryApiCheck;
import app.orderhistory.RefreshOrdersHistory;
import app.orderhistory.ShowNiOrdersCheck;
import app.trips2.TripsRepository;

public final class RefreshOrdersHistoryFactory implements Factory<RefreshOrdersHistory> {
  @Override
  public RefreshOrdersHistory get() {
    // No providers are held, so all five arguments are null on every call and the module method
    // alone decides what to build.
    return provideRefreshOrdersHistory(null, null, null, null, null);
  }

  public static RefreshOrdersHistory provideRefreshOrdersHistory(OrderHistoryApiCheck apiCheck,
      app.dispatch9.TripsRepository dispatchTripsRepo, AssistItemListRefresher assistItemListRefresher,
      TripsRepository tripsRepo, ShowNiOrdersCheck showNiOrdersCheck) {
    // Arguments follow the module method's parameter order.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideRefreshOrdersHistory(apiCheck, dispatchTripsRepo, assistItemListRefresher, tripsRepo, showNiOrdersCheck));
  }
}
