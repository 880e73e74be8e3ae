/*
 * Supplies a RalroRenService by taking an HttpClientProvider from the held provider and passing it
 * to RalroRenFlowBuilder.RalroRenFlowModule.provideCaltaVanService, whose result goes through
 * Preconditions.checkNotNullFromProvides.
 */
package ralroren;

import app.util3.HttpClientProvider;

import caltavan.service.RalroRenService;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CaltaVanServiceFactory implements Factory<RalroRenService> {
  public final Provider<HttpClientProvider> retrofitProvider;

  public CaltaVanServiceFactory(Provider<HttpClientProvider> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RalroRenService get() {
    return provideCaltaVanService(retrofitProvider.get());
  }

  public static CaltaVanServiceFactory create(
      Provider<HttpClientProvider> retrofitProvider) {
    return new CaltaVanServiceFactory(retrofitProvider);
  }

  /**
   * Static, so a caller that holds an HttpClientProvider directly can get the service without
   * building a factory; get delegates here.
   */
  public static RalroRenService provideCaltaVanService(
      HttpClientProvider retrofit) {
    return Preconditions.checkNotNullFromProvides(RalroRenFlowBuilder.RalroRenFlowModule.provideCaltaVanService(retrofit));
  }
}
