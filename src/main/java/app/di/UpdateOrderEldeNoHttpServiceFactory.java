/*
 * Hands an HttpClientProvider to the module's providesUpdateOrderEldeNoHttpService and returns the
 * OrderEldeNoRepo it builds. Its get() resolves the client provider on each call and defers to the
 * static helper, which applies Preconditions.checkNotNullFromProvides to the module's result.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.util3.HttpClientProvider;
import orderlocation.OrderEldeNoRepo;

/**
 * Produces the OrderEldeNoRepo from an HttpClientProvider.
 * UpdateOrderEldeNoRepoFactory consumes this repo type only through a provider.
 */
public final class UpdateOrderEldeNoHttpServiceFactory implements Factory<OrderEldeNoRepo> {
  public final AppModule module;

  /**
   * Holds a provider of an HttpClientProvider; get() unwraps only the outer one, so the module
   * receives the HttpClientProvider object itself.
   */
  public final Provider<HttpClientProvider> httpClientProvider;

  public UpdateOrderEldeNoHttpServiceFactory(AppModule module,
      Provider<HttpClientProvider> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public OrderEldeNoRepo get() {
    return providesUpdateOrderEldeNoHttpService(module, httpClientProvider.get());
  }

  public static UpdateOrderEldeNoHttpServiceFactory create(AppModule module,
      Provider<HttpClientProvider> httpClientProvider) {
    return new UpdateOrderEldeNoHttpServiceFactory(module, httpClientProvider);
  }

  public static OrderEldeNoRepo providesUpdateOrderEldeNoHttpService(
      AppModule instance, HttpClientProvider httpClientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateOrderEldeNoHttpService(httpClientProvider));
  }
}
