/*
 * Builds a RentalPackagesDataSourceImpl from a BehaviorStore of RentalPackagesResponse and a
 * ReviewApi. It has the same shape as the quotations data source factory. get() resolves both
 * providers on each call, and newInstance passes the store first and the API second to the
 * constructor.
 */
package com.zenrevan.android.customerapp.loggedin.review.data;

import inject.Factory;
import inject.Provider;

import app.state4.BehaviorStore;

import com.zenrevan.android.customerapp.loggedin.review.ReviewApi;
import com.zenrevan.android.customerapp.rest.RentalPackagesResponse;

@SuppressWarnings("unchecked")
public final class RentalPackagesDataSourceImpl_Factory
    implements Factory<RentalPackagesDataSourceImpl> {
  /**
   * serviceProvider supplies the BehaviorStore<RentalPackagesResponse> that the constructor
   * receives as service.
   */
  public final Provider<BehaviorStore<RentalPackagesResponse>> serviceProvider;

  public final Provider<ReviewApi> reviewApiProvider;

  public RentalPackagesDataSourceImpl_Factory(
      Provider<BehaviorStore<RentalPackagesResponse>> serviceProvider,
      Provider<ReviewApi> reviewApiProvider) {
    this.serviceProvider = serviceProvider;
    this.reviewApiProvider = reviewApiProvider;
  }

  /**
   * Reads both providers anew each time. Whether the store or API instance is shared depends on
   * those providers, not on this class.
   */
  @Override
  public RentalPackagesDataSourceImpl get() {
    return newInstance(serviceProvider.get(), reviewApiProvider.get());
  }

  public static RentalPackagesDataSourceImpl_Factory create(
      Provider<BehaviorStore<RentalPackagesResponse>> serviceProvider,
      Provider<ReviewApi> reviewApiProvider) {
    return new RentalPackagesDataSourceImpl_Factory(serviceProvider, reviewApiProvider);
  }

  /**
   * Constructs a fresh data source on every call; nothing is cached here.
   */
  public static RentalPackagesDataSourceImpl newInstance(
      BehaviorStore<RentalPackagesResponse> service, ReviewApi reviewApi) {
    return new RentalPackagesDataSourceImpl(service, reviewApi);
  }
}
