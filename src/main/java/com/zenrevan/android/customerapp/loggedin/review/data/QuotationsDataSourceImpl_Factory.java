/*
 * Builds a QuotationsDataSourceImpl from a BehaviorStore of QuotationResponse and a ReviewApi. The
 * factory keeps only the two providers. get() resolves both and calls newInstance, which passes
 * the store first and the API second to the constructor.
 */
package com.zenrevan.android.customerapp.loggedin.review.data;

import inject.Factory;
import inject.Provider;

import app.state4.BehaviorStore;

import com.zenrevan.android.customerapp.loggedin.review.ReviewApi;
import com.zenrevan.android.customerapp.rest.QuotationResponse;

@SuppressWarnings("unchecked")
public final class QuotationsDataSourceImpl_Factory implements Factory<QuotationsDataSourceImpl> {
  /**
   * serviceProvider supplies the BehaviorStore<QuotationResponse> that the constructor receives as
   * service.
   */
  public final Provider<BehaviorStore<QuotationResponse>> serviceProvider;

  public final Provider<ReviewApi> reviewApiProvider;

  public QuotationsDataSourceImpl_Factory(
      Provider<BehaviorStore<QuotationResponse>> serviceProvider,
      Provider<ReviewApi> reviewApiProvider) {
    this.serviceProvider = serviceProvider;
    this.reviewApiProvider = reviewApiProvider;
  }

  /**
   * Resolves the providers at call time, so whether the store is shared with other consumers
   * depends only on what serviceProvider returns.
   */
  @Override
  public QuotationsDataSourceImpl get() {
    return newInstance(serviceProvider.get(), reviewApiProvider.get());
  }

  public static QuotationsDataSourceImpl_Factory create(
      Provider<BehaviorStore<QuotationResponse>> serviceProvider,
      Provider<ReviewApi> reviewApiProvider) {
    return new QuotationsDataSourceImpl_Factory(serviceProvider, reviewApiProvider);
  }

  /**
   * Every get() ends here and constructs a new data source; this factory never reuses one.
   */
  public static QuotationsDataSourceImpl newInstance(
      BehaviorStore<QuotationResponse> service, ReviewApi reviewApi) {
    return new QuotationsDataSourceImpl(service, reviewApi);
  }
}
