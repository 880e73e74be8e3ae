/*
 * Supplies the PaymentInitiator that LoggedInModule.postTripPaymentRepo builds from an
 * HttpClientProvider. The private provider is read on every get(), and no initiator is kept.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.payment.initiate.PaymentInitiator;
import app.util3.HttpClientProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class PostTripPaymentRepoFactory implements Factory<PaymentInitiator>  {
  private final Provider<HttpClientProvider> serviceProvider;

  public PostTripPaymentRepoFactory(Provider<HttpClientProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override public PaymentInitiator get() {
    return postTripPaymentRepo(serviceProvider.get());
  }

  /**
   * Direct entry point when the HttpClientProvider is already resolved.
   */
  public static PaymentInitiator postTripPaymentRepo(HttpClientProvider service) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.postTripPaymentRepo(service));
  }
}
