/*
 * Builds a QuotationsRepoImpl from a QuotationsDataSource and a RepositoryFactory. get() resolves
 * both providers on each call, and newInstance passes them to the constructor in that order, so
 * every call yields a new repo.
 */
package com.zenrevan.android.customerapp.loggedin.review.data;

import inject.Factory;
import inject.Provider;

import di.streams.RepositoryFactory;

@SuppressWarnings("unchecked")
public final class QuotationsRepoImpl_Factory implements Factory<QuotationsRepoImpl> {
  public final Provider<QuotationsDataSource> dataSourceProvider;

  /**
   * schedulerProvider yields the RepositoryFactory that the constructor receives as scheduler.
   */
  public final Provider<RepositoryFactory> schedulerProvider;

  public QuotationsRepoImpl_Factory(
      Provider<QuotationsDataSource> dataSourceProvider,
      Provider<RepositoryFactory> schedulerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public QuotationsRepoImpl get() {
    return newInstance(dataSourceProvider.get(), schedulerProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get() is called.
   */
  public static QuotationsRepoImpl_Factory create(
      Provider<QuotationsDataSource> dataSourceProvider,
      Provider<RepositoryFactory> schedulerProvider) {
    return new QuotationsRepoImpl_Factory(dataSourceProvider, schedulerProvider);
  }

  public static QuotationsRepoImpl newInstance(
      QuotationsDataSource dataSource, RepositoryFactory scheduler) {
    return new QuotationsRepoImpl(dataSource, scheduler);
  }
}
