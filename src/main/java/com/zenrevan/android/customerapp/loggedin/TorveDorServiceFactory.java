/*
 * Supplies a TorveDorService built by LoggedInBuilder.LoggedInModule.torveDorService from an
 * HttpClientProvider. get() resolves the provider and delegates to the static torveDorService,
 * which returns the module result through Preconditions.checkNotNullFromProvides. The factory is
 * made through its public constructor.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.util3.HttpClientProvider;

import torvedor.TorveDorService;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class TorveDorServiceFactory implements Factory<TorveDorService> {
  public final Provider<HttpClientProvider> apiProvider;

  public TorveDorServiceFactory(Provider<HttpClientProvider> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TorveDorService get() {
    return torveDorService(apiProvider.get());
  }

  public static TorveDorService torveDorService(HttpClientProvider apiProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.torveDorService(apiProvider));
  }
}
