/*
 * Middle step of the regions chain: it takes the PorterServicesRegionsService and asks
 * BookingFlowModule.providesMutableIxdaVoRegionsRepo for a RefreshableValues. Its single provider
 * is stored at construction and resolved again on each get(), and the static method also accepts a
 * service already in hand.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import regionservice.PorterServicesRegionsService;
import app.locationvalues.RefreshableValues;

/**
 * Builds a RefreshableValues, the same type IxdaVoRegionsRepoFactory consumes, from a
 * PorterServicesRegionsService.
 */
public final class MutableIxdaVoRegionsRepoFactory implements Factory<RefreshableValues> {
  public final Provider<PorterServicesRegionsService> serviceProvider;

  public MutableIxdaVoRegionsRepoFactory(
      Provider<PorterServicesRegionsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MutableIxdaVoRegionsRepoFactory create(
      Provider<PorterServicesRegionsService> serviceProvider) {
    return new MutableIxdaVoRegionsRepoFactory(serviceProvider);
  }

  public static RefreshableValues providesMutableIxdaVoRegionsRepo(
      PorterServicesRegionsService service) {
    // The module's result is returned through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.providesMutableIxdaVoRegionsRepo(service));
  }

  @Override
  public RefreshableValues get() {
    // Nothing is cached here, so each call reaches back to the service provider.
    return providesMutableIxdaVoRegionsRepo(serviceProvider.get());
  }
}
