/*
 * Builds a RouteInfoRepoImpl whose only data input is a QuotationsDataSource, the same source type
 * that QuotationsRepoImpl takes, together with a RepositoryFactory. get() resolves both providers
 * on each call and constructs a new repo through newInstance.
 */
package com.zenrevan.android.customerapp.loggedin.review.data;

import inject.Factory;
import inject.Provider;

import di.streams.RepositoryFactory;

@SuppressWarnings("unchecked")
public final class RouteInfoRepoImpl_Factory implements Factory<RouteInfoRepoImpl> {
  /**
   * There is no route-specific source: this provider yields a QuotationsDataSource.
   */
  public final Provider<QuotationsDataSource> dataSourceProvider;

  public final Provider<RepositoryFactory> schedulerProvider;

  public RouteInfoRepoImpl_Factory(
      Provider<QuotationsDataSource> dataSourceProvider,
      Provider<RepositoryFactory> schedulerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RouteInfoRepoImpl get() {
    return newInstance(dataSourceProvider.get(), schedulerProvider.get());
  }

  public static RouteInfoRepoImpl_Factory create(
      Provider<QuotationsDataSource> dataSourceProvider,
      Provider<RepositoryFactory> schedulerProvider) {
    return new RouteInfoRepoImpl_Factory(dataSourceProvider, schedulerProvider);
  }

  /**
   * Passes the data source first and the scheduler second, matching the RouteInfoRepoImpl
   * constructor.
   */
  public static RouteInfoRepoImpl newInstance(
      QuotationsDataSource dataSource, RepositoryFactory scheduler) {
    return new RouteInfoRepoImpl(dataSource, scheduler);
  }
}
