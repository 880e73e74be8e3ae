/*
 * Supplies the DrareLixGateway by resolving an HttpClientProvider in get and passing it to the
 * static provideDrareLixService, which asks LoggedInModule for the gateway.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.util3.HttpClientProvider;
import cancellation.feedback.DrareLixGateway;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class DrareLixServiceFactory implements Factory<DrareLixGateway> {
  public final Provider<HttpClientProvider> networkProvider;

  public DrareLixServiceFactory(Provider<HttpClientProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public DrareLixGateway get() {
    return provideDrareLixService(networkProvider.get());
  }

  public static DrareLixServiceFactory create(
      Provider<HttpClientProvider> networkProvider) {
    return new DrareLixServiceFactory(networkProvider);
  }

  /**
   * Usable without a factory instance when the HttpClientProvider is already available; the result
   * is whatever LoggedInModule returns, after checkNotNullFromProvides.
   */
  public static DrareLixGateway provideDrareLixService(
      HttpClientProvider network) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideDrareLixService(network));
  }
}
