/*
 * Builds a VehicleInfoDataSourceImpl from three inputs: a BehaviorStore of VehicleInfoResponse, a
 * ReviewApi and the ReviewStateHolder. Unlike the quotations and rental data sources, it also
 * receives the review's ReviewBooking state stream. get() resolves all three providers on each
 * call, and newInstance hands them to the constructor in that order.
 */
package com.zenrevan.android.customerapp.loggedin.review.data;

import inject.Factory;
import inject.Provider;

import app.state4.BehaviorStore;

import com.zenrevan.android.customerapp.loggedin.review.ReviewApi;
import com.zenrevan.android.customerapp.loggedin.review.ReviewStateHolder;
import com.zenrevan.android.customerapp.rest.VehicleInfoResponse;

@SuppressWarnings("unchecked")
public final class VehicleInfoDataSourceImpl_Factory
    implements Factory<VehicleInfoDataSourceImpl> {
  /**
   * serviceProvider supplies the BehaviorStore<VehicleInfoResponse> that the constructor receives
   * as service.
   */
  public final Provider<BehaviorStore<VehicleInfoResponse>> serviceProvider;

  public final Provider<ReviewApi> reviewApiProvider;

  /**
   * Supplies the ReviewStateHolder, the stream of the current ReviewBooking, which this data
   * source receives and the other data sources do not.
   */
  public final Provider<ReviewStateHolder> reviewStateProvider;

  public VehicleInfoDataSourceImpl_Factory(
      Provider<BehaviorStore<VehicleInfoResponse>> serviceProvider,
      Provider<ReviewApi> reviewApiProvider,
      Provider<ReviewStateHolder> reviewStateProvider) {
    this.serviceProvider = serviceProvider;
    this.reviewApiProvider = reviewApiProvider;
    this.reviewStateProvider = reviewStateProvider;
  }

  /**
   * Each call reads all three providers fresh and returns a new instance; the factory stores no
   * data source.
   */
  @Override
  public VehicleInfoDataSourceImpl get() {
    return newInstance(
        serviceProvider.get(), reviewApiProvider.get(), reviewStateProvider.get());
  }

  public static VehicleInfoDataSourceImpl_Factory create(
      Provider<BehaviorStore<VehicleInfoResponse>> serviceProvider,
      Provider<ReviewApi> reviewApiProvider,
      Provider<ReviewStateHolder> reviewStateProvider) {
    return new VehicleInfoDataSourceImpl_Factory(
        serviceProvider, reviewApiProvider, reviewStateProvider);
  }

  /**
   * Direct constructor call; the parameter order is store, API, then state, matching the
   * VehicleInfoDataSourceImpl constructor.
   */
  public static VehicleInfoDataSourceImpl newInstance(
      BehaviorStore<VehicleInfoResponse> service,
      ReviewApi reviewApi,
      ReviewStateHolder reviewState) {
    return new VehicleInfoDataSourceImpl(service, reviewApi, reviewState);
  }
}
