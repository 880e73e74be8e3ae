/*
 * Supplies the PromotionStore by resolving the AppDatabase in get and passing it to the static
 * providesPromotionsDbQueries, which obtains the store from LoggedInModule.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.database4.AppDatabase;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import fenvator.cache.PromotionStore;

public final class PromotionsDbQueriesFactory implements Factory<PromotionStore> {
  /**
   * Yields the AppDatabase and is read again on every get call.
   */
  public final Provider<AppDatabase> dbQueriesProvider;

  public PromotionsDbQueriesFactory(Provider<AppDatabase> dbQueriesProvider) {
    this.dbQueriesProvider = dbQueriesProvider;
  }

  @Override
  public PromotionStore get() {
    return providesPromotionsDbQueries(dbQueriesProvider.get());
  }

  public static PromotionsDbQueriesFactory create(Provider<AppDatabase> dbQueriesProvider) {
    return new PromotionsDbQueriesFactory(dbQueriesProvider);
  }

  /**
   * Callable directly with an AppDatabase; a factory instance adds only the provider lookup.
   */
  public static PromotionStore providesPromotionsDbQueries(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.providesPromotionsDbQueries(db));
  }
}
