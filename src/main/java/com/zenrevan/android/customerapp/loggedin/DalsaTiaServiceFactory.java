/*
 * Builds a DalsaTiaService from an HttpClientProvider. get pulls the client provider from its
 * Provider on each call and passes it to the static provide method, which delegates to
 * LoggedInModule and checks the result with checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.dalsatia.DalsaTiaService;
import app.util3.HttpClientProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class DalsaTiaServiceFactory implements Factory<DalsaTiaService> {
  public final Provider<HttpClientProvider> httpClientProvider;

  public DalsaTiaServiceFactory(Provider<HttpClientProvider> a) {
    httpClientProvider = a;
  }

  @Override
  public DalsaTiaService get() {
    return provideDalsaTiaService$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
        httpClientProvider.get());
  }

  /**
   * Returns a fresh factory for each call, bound to the given provider.
   */
  public static DalsaTiaServiceFactory create(Provider<HttpClientProvider> a) {
    return new DalsaTiaServiceFactory(a);
  }

  /**
   * Static form used when the caller already holds an HttpClientProvider and needs no Provider
   * indirection.
   */
  public static DalsaTiaService provideDalsaTiaService$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
      HttpClientProvider httpClientProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideDalsaTiaService$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(httpClientProvider));
  }
}
