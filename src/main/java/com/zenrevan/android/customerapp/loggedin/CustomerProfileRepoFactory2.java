/*
 * Produces a TaxDocumentRefresher from a TaxDocumentUpdater by calling
 * LoggedInBuilder.LoggedInModule.customerProfileRepo, either through get() with the stored
 * provider or through the static method with an instance already in hand.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.customerprofile.TaxDocumentRefresher;
import app.customerprofile.TaxDocumentUpdater;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CustomerProfileRepoFactory2 implements Factory<TaxDocumentRefresher> {
  public final Provider<TaxDocumentUpdater> dataSourceProvider;

  public CustomerProfileRepoFactory2(Provider<TaxDocumentUpdater> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static CustomerProfileRepoFactory2 create(
      Provider<TaxDocumentUpdater> dataSourceProvider) {
    return new CustomerProfileRepoFactory2(dataSourceProvider);
  }

  /**
   * Shared by get() and by callers that already hold a TaxDocumentUpdater; the module's result is
   * returned through Preconditions.checkNotNullFromProvides.
   */
  public static TaxDocumentRefresher customerProfileRepo(TaxDocumentUpdater dataSource) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.customerProfileRepo(dataSource));
  }

  @Override
  public TaxDocumentRefresher get() {
    // Resolves the provider on every call, so no refresher is kept here.
    return customerProfileRepo(dataSourceProvider.get());
  }
}
