/*
 * Builds a ServiceabilityStatusListener from a BookingFlowInteractor via the module's
 * mutableServiceabilityStatusRepo, resolving the interactor only when get runs and null-checking
 * the result. The product has the type that injectMutableServiceabilityStatusRepo stores, so the
 * interactor type is both the input and a destination of this listener.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.serviceability.ServiceabilityStatusListener;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MutableServiceabilityStatusRepoFactory implements Factory<ServiceabilityStatusListener> {
  public final Provider<BookingFlowInteractor> interactorProvider;

  public MutableServiceabilityStatusRepoFactory(Provider<BookingFlowInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ServiceabilityStatusListener get() {
    return mutableServiceabilityStatusRepo(interactorProvider.get());
  }

  public static MutableServiceabilityStatusRepoFactory create(
      Provider<BookingFlowInteractor> interactorProvider) {
    return new MutableServiceabilityStatusRepoFactory(interactorProvider);
  }

  public static ServiceabilityStatusListener mutableServiceabilityStatusRepo(
      BookingFlowInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.mutableServiceabilityStatusRepo(interactor));
  }
}
