/*
 * Builds CouponsRepoImpl instances from four injected providers: the quotations and rental-package
 * data sources, the session store and the remote config. The providers are kept from construction,
 * and every get or createCouponsRepo call asks each provider for a value and passes all four to a
 * new CouponsRepoImpl, so nothing is cached here. The static create and newInstance methods let
 * callers build the factory or the repository without going through an instance.
 */
package com.zenrevan.android.customerapp.loggedin.review.data;

import inject.Factory;

import com.zenrevan.android.customerapp.core.data.RemoteConfig;
import com.zenrevan.android.customerapp.core.data.SessionStore2;

import javax.inject.Provider;

public final class CouponsRepoImpl_Factory implements Factory {
  private final Provider<QuotationsDataSource> quotationsDataSourceProvider;

  private final Provider<RentalPackagesDataSource> rentalPackagesDataSourceProvider;

  private final Provider<SessionStore2> sessionStore2Provider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public CouponsRepoImpl_Factory(Provider<QuotationsDataSource> quotationsDataSourceProvider,
      Provider<RentalPackagesDataSource> rentalPackagesDataSourceProvider,
      Provider<SessionStore2> sessionStore2Provider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.quotationsDataSourceProvider = quotationsDataSourceProvider;
    this.rentalPackagesDataSourceProvider = rentalPackagesDataSourceProvider;
    this.sessionStore2Provider = sessionStore2Provider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public Object get() {
    // Returns Object to satisfy Factory; the value is always a fresh CouponsRepoImpl from
    // createCouponsRepo.
    return createCouponsRepo();
  }

  public CouponsRepoImpl createCouponsRepo() {
    // Providers are queried left to right in argument order; if one throws, the later ones are not
    // called and no repository is built.
    return newInstance(quotationsDataSourceProvider.get(), rentalPackagesDataSourceProvider.get(), sessionStore2Provider.get(), remoteConfigProvider.get());
  }

  public static CouponsRepoImpl_Factory create(
      Provider<QuotationsDataSource> quotationsDataSourceProvider,
      Provider<RentalPackagesDataSource> rentalPackagesDataSourceProvider,
      Provider<SessionStore2> sessionStore2Provider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new CouponsRepoImpl_Factory(quotationsDataSourceProvider, rentalPackagesDataSourceProvider, sessionStore2Provider, remoteConfigProvider);
  }

  public static CouponsRepoImpl newInstance(QuotationsDataSource quotationsDataSource,
      RentalPackagesDataSource rentalPackagesDataSource, SessionStore2 sessionStore2,
      RemoteConfig remoteConfig) {
    return new CouponsRepoImpl(quotationsDataSource, rentalPackagesDataSource, sessionStore2, remoteConfig);
  }
}
