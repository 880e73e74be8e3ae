/*
 * First step of the regions chain: it needs only an HttpClientProvider and returns the result of
 * BookingFlowModule.providesIxdaVoRegionsService through checkNotNullFromProvides. get() resolves
 * the single provider on each call, so the module is asked for a service every time.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.util3.HttpClientProvider;
import regionservice.PorterServicesRegionsService;

/**
 * Creates the PorterServicesRegionsService from an HttpClientProvider. That service type is the
 * input MutableIxdaVoRegionsRepoFactory needs, which chains these factories together.
 */
public final class IxdaVoRegionsServiceFactory implements Factory<PorterServicesRegionsService> {
  /**
   * Supplies the HttpClientProvider given to the module.
   */
  public final Provider<HttpClientProvider> serviceProvider;

  public IxdaVoRegionsServiceFactory(Provider<HttpClientProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static IxdaVoRegionsServiceFactory create(
      Provider<HttpClientProvider> serviceProvider) {
    return new IxdaVoRegionsServiceFactory(serviceProvider);
  }

  public static PorterServicesRegionsService providesIxdaVoRegionsService(
      HttpClientProvider service) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.providesIxdaVoRegionsService(service));
  }

  @Override
  public PorterServicesRegionsService get() {
    // Resolves the HttpClientProvider on every call; no service instance is stored here.
    return providesIxdaVoRegionsService(serviceProvider.get());
  }
}
