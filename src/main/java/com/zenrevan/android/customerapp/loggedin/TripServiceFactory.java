/*
 * Supplies a CreateTripService by taking an HttpClientProvider from the stored provider on each
 * get(). It passes that value through the static createTripService to
 * LoggedInBuilder.LoggedInModule.createTripService, and the result goes through
 * Preconditions.checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin;

import createtrip.CreateTripService;
import app.util3.HttpClientProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class TripServiceFactory implements Factory<CreateTripService> {
  /**
   * Named provider, but it supplies the HttpClientProvider and is read on every get().
   */
  public final Provider<HttpClientProvider> provider;

  public TripServiceFactory(Provider<HttpClientProvider> provider) {
    this.provider = provider;
  }

  @Override
  public CreateTripService get() {
    return createTripService(provider.get());
  }

  public static TripServiceFactory create(Provider<HttpClientProvider> provider) {
    return new TripServiceFactory(provider);
  }

  public static CreateTripService createTripService(HttpClientProvider provider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.createTripService(provider));
  }
}
