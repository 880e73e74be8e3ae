/*
 * Builds the order-details service from an HTTP client via
 * IxreLixBuilder.IxreLixModule.providesIxreLixService; get() resolves the client and makes a new
 * service on each call, so the holder memoizes it to keep one.
 */
package orderdetails.ptl.factory;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.util3.HttpClientProvider;

import app.ptl.service.OrderDetailsService;

public final class IxreLixServiceFactory implements Factory<OrderDetailsService> {
  public final Provider<HttpClientProvider> httpClientProvider;

  public IxreLixServiceFactory(Provider<HttpClientProvider> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public OrderDetailsService get() {
    return providesIxreLixService(httpClientProvider.get());
  }

  public static IxreLixServiceFactory create(Provider<HttpClientProvider> httpClientProvider) {
    return new IxreLixServiceFactory(httpClientProvider);
  }

  public static OrderDetailsService providesIxreLixService(HttpClientProvider httpClient) {
    // A null service from the module fails here.
    return Preconditions.checkNotNullFromProvides(IxreLixBuilder.IxreLixModule.providesIxreLixService(httpClient));
  }
}
