/*
 * Builds a VehicleInfoRepoImpl from five inputs: the quotations, rental packages and vehicle info
 * data sources, a DependencyFactory and a RepositoryFactory. The factory keeps only the providers.
 * get() resolves all five, in declaration order, on every call, and newInstance passes them
 * positionally to the constructor, so each call yields a new repo. Whether the repo shares data
 * source instances with the other repos depends on what the providers return.
 */
package com.zenrevan.android.customerapp.loggedin.review.data;

import inject.Factory;
import inject.Provider;

import di.streams.DependencyFactory;
import di.streams.RepositoryFactory;

@SuppressWarnings("unchecked")
public final class VehicleInfoRepoImpl_Factory implements Factory<VehicleInfoRepoImpl> {
  /**
   * The repo takes both the on-demand quotations source and the rental packages source, plus its
   * own vehicle info source.
   */
  public final Provider<QuotationsDataSource> quotationsDataSourceProvider;

  public final Provider<RentalPackagesDataSource> rentalPackagesDataSourceProvider;

  public final Provider<VehicleInfoDataSource> vehicleInfoDataSourceProvider;

  /**
   * auxiliarySourceProvider yields the DependencyFactory that the constructor receives as
   * auxiliarySource.
   */
  public final Provider<DependencyFactory> auxiliarySourceProvider;

  /**
   * schedulerProvider yields the RepositoryFactory that the constructor receives as scheduler.
   */
  public final Provider<RepositoryFactory> schedulerProvider;

  public VehicleInfoRepoImpl_Factory(
      Provider<QuotationsDataSource> quotationsDataSourceProvider,
      Provider<RentalPackagesDataSource> rentalPackagesDataSourceProvider,
      Provider<VehicleInfoDataSource> vehicleInfoDataSourceProvider,
      Provider<DependencyFactory> auxiliarySourceProvider,
      Provider<RepositoryFactory> schedulerProvider) {
    this.quotationsDataSourceProvider = quotationsDataSourceProvider;
    this.rentalPackagesDataSourceProvider = rentalPackagesDataSourceProvider;
    this.vehicleInfoDataSourceProvider = vehicleInfoDataSourceProvider;
    this.auxiliarySourceProvider = auxiliarySourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * All five providers are queried left to right on each call; nothing is cached between calls.
   */
  @Override
  public VehicleInfoRepoImpl get() {
    return newInstance(
        quotationsDataSourceProvider.get(),
        rentalPackagesDataSourceProvider.get(),
        vehicleInfoDataSourceProvider.get(),
        auxiliarySourceProvider.get(),
        schedulerProvider.get());
  }

  /**
   * create only stores the five providers; none is resolved until get() is called.
   */
  public static VehicleInfoRepoImpl_Factory create(
      Provider<QuotationsDataSource> quotationsDataSourceProvider,
      Provider<RentalPackagesDataSource> rentalPackagesDataSourceProvider,
      Provider<VehicleInfoDataSource> vehicleInfoDataSourceProvider,
      Provider<DependencyFactory> auxiliarySourceProvider,
      Provider<RepositoryFactory> schedulerProvider) {
    return new VehicleInfoRepoImpl_Factory(
        quotationsDataSourceProvider,
        rentalPackagesDataSourceProvider,
        vehicleInfoDataSourceProvider,
        auxiliarySourceProvider,
        schedulerProvider);
  }

  /**
   * Arguments are passed positionally in the order quotations, rental packages, vehicle info,
   * auxiliary, scheduler. Because all five types differ, a reordering would fail to compile rather
   * than mix up sources.
   */
  public static VehicleInfoRepoImpl newInstance(
      QuotationsDataSource quotationsDataSource,
      RentalPackagesDataSource rentalPackagesDataSource,
      VehicleInfoDataSource vehicleInfoDataSource,
      DependencyFactory auxiliarySource,
      RepositoryFactory scheduler) {
    return new VehicleInfoRepoImpl(
        quotationsDataSource,
        rentalPackagesDataSource,
        vehicleInfoDataSource,
        auxiliarySource,
        scheduler);
  }
}
