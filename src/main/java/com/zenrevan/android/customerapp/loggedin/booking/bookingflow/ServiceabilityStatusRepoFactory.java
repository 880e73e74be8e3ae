/*
 * Derives a ServiceabilityObserver from a ServiceabilityStatusListener through
 * BookingFlowModule.serviceabilityStatusRepo. The single listener provider is held from
 * construction and resolved on every get(), which then defers to the static method.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.serviceability.ServiceabilityObserver;
import app.serviceability.ServiceabilityStatusListener;

public final class ServiceabilityStatusRepoFactory implements Factory<ServiceabilityObserver> {
  /**
   * Supplies the ServiceabilityStatusListener given to the module.
   */
  public final Provider<ServiceabilityStatusListener> sourceProvider;

  public ServiceabilityStatusRepoFactory(
      Provider<ServiceabilityStatusListener> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ServiceabilityStatusRepoFactory create(
      Provider<ServiceabilityStatusListener> sourceProvider) {
    return new ServiceabilityStatusRepoFactory(sourceProvider);
  }

  public static ServiceabilityObserver serviceabilityStatusRepo(
      ServiceabilityStatusListener source) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.serviceabilityStatusRepo(source));
  }

  @Override
  public ServiceabilityObserver get() {
    // Each call resolves the listener and asks the module again; no observer is kept.
    return serviceabilityStatusRepo(sourceProvider.get());
  }
}
