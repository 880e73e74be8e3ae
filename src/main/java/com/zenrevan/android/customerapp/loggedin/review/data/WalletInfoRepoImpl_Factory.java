/*
 * Builds a WalletInfoRepoImpl from the quotations and rental packages data sources, a
 * DependencyFactory and a RepositoryFactory. These are the VehicleInfoRepoImpl inputs without the
 * vehicle info source. get() resolves the four providers in declaration order on every call, and
 * newInstance passes them positionally to the constructor, so every call returns a new repo.
 */
package com.zenrevan.android.customerapp.loggedin.review.data;

import inject.Factory;
import inject.Provider;

import di.streams.DependencyFactory;
import di.streams.RepositoryFactory;

@SuppressWarnings("unchecked")
public final class WalletInfoRepoImpl_Factory implements Factory<WalletInfoRepoImpl> {
  /**
   * Takes both the on-demand quotations source and the rental packages source, so the repo can
   * draw from either booking type's response.
   */
  public final Provider<QuotationsDataSource> quotationsDataSourceProvider;

  public final Provider<RentalPackagesDataSource> rentalPackagesDataSourceProvider;

  /**
   * auxiliarySourceProvider yields the DependencyFactory that the constructor receives as
   * auxiliarySource.
   */
  public final Provider<DependencyFactory> auxiliarySourceProvider;

  /**
   * schedulerProvider yields the RepositoryFactory that the constructor receives as scheduler.
   */
  public final Provider<RepositoryFactory> schedulerProvider;

  public WalletInfoRepoImpl_Factory(
      Provider<QuotationsDataSource> quotationsDataSourceProvider,
      Provider<RentalPackagesDataSource> rentalPackagesDataSourceProvider,
      Provider<DependencyFactory> auxiliarySourceProvider,
      Provider<RepositoryFactory> schedulerProvider) {
    this.quotationsDataSourceProvider = quotationsDataSourceProvider;
    this.rentalPackagesDataSourceProvider = rentalPackagesDataSourceProvider;
    this.auxiliarySourceProvider = auxiliarySourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Reads all four providers fresh on each call; whether the data sources are shared with other
   * repos depends on those providers.
   */
  @Override
  public WalletInfoRepoImpl get() {
    return newInstance(
        quotationsDataSourceProvider.get(),
        rentalPackagesDataSourceProvider.get(),
        auxiliarySourceProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Stores the providers without resolving them; resolution happens only in get().
   */
  public static WalletInfoRepoImpl_Factory create(
      Provider<QuotationsDataSource> quotationsDataSourceProvider,
      Provider<RentalPackagesDataSource> rentalPackagesDataSourceProvider,
      Provider<DependencyFactory> auxiliarySourceProvider,
      Provider<RepositoryFactory> schedulerProvider) {
    return new WalletInfoRepoImpl_Factory(
        quotationsDataSourceProvider,
        rentalPackagesDataSourceProvider,
        auxiliarySourceProvider,
        schedulerProvider);
  }

  /**
   * The positional order is quotations, rental packages, auxiliary, scheduler, matching the
   * WalletInfoRepoImpl constructor.
   */
  public static WalletInfoRepoImpl newInstance(
      QuotationsDataSource quotationsDataSource,
      RentalPackagesDataSource rentalPackagesDataSource,
      DependencyFactory auxiliarySource,
      RepositoryFactory scheduler) {
    return new WalletInfoRepoImpl(
        quotationsDataSource,
        rentalPackagesDataSource,
        auxiliarySource,
        scheduler);
  }
}
