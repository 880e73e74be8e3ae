/*
 * Builds a RentalPackagesRepoImpl from a RentalPackagesDataSource and a RepositoryFactory. get()
 * resolves both providers on each call, and newInstance passes them to the constructor in that
 * order, so every call yields a new repo.
 */
package com.zenrevan.android.customerapp.loggedin.review.data;

import inject.Factory;
import inject.Provider;

import di.streams.RepositoryFactory;

@SuppressWarnings("unchecked")
public final class RentalPackagesRepoImpl_Factory implements Factory<RentalPackagesRepoImpl> {
  public final Provider<RentalPackagesDataSource> dataSourceProvider;

  /**
   * schedulerProvider yields the RepositoryFactory that the constructor receives as scheduler.
   */
  public final Provider<RepositoryFactory> schedulerProvider;

  public RentalPackagesRepoImpl_Factory(
      Provider<RentalPackagesDataSource> dataSourceProvider,
      Provider<RepositoryFactory> schedulerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RentalPackagesRepoImpl get() {
    return newInstance(dataSourceProvider.get(), schedulerProvider.get());
  }

  /**
   * create only stores the providers; they are resolved later, inside get().
   */
  public static RentalPackagesRepoImpl_Factory create(
      Provider<RentalPackagesDataSource> dataSourceProvider,
      Provider<RepositoryFactory> schedulerProvider) {
    return new RentalPackagesRepoImpl_Factory(dataSourceProvider, schedulerProvider);
  }

  public static RentalPackagesRepoImpl newInstance(
      RentalPackagesDataSource dataSource, RepositoryFactory scheduler) {
    return new RentalPackagesRepoImpl(dataSource, scheduler);
  }
}
