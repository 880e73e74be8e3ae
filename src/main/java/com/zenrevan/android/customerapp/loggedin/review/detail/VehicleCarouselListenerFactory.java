/*
 * Supplies the VehicleCarouselInteractor.Listener that ReviewDetailModule derives from the
 * ReviewDetailInteractor, like the other listener factories in this package; get() resolves the
 * interactor provider on every call and nothing is cached between calls.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import com.zenrevan.android.customerapp.loggedin.review.vehicles.VehicleCarouselInteractor;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class VehicleCarouselListenerFactory implements Factory<VehicleCarouselInteractor.Listener> {
  public final Provider<ReviewDetailInteractor> interactorProvider;

  @Override
  public VehicleCarouselInteractor.Listener get() {
    return providesVehicleCarouselListener(interactorProvider.get());
  }

  public VehicleCarouselListenerFactory(Provider<ReviewDetailInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static VehicleCarouselListenerFactory create(Provider<ReviewDetailInteractor> interactorProvider) {
    return new VehicleCarouselListenerFactory(interactorProvider);
  }

  /**
   * Static path for a caller already holding the interactor; the module's result goes through
   * Preconditions.checkNotNullFromProvides before return.
   */
  public static VehicleCarouselInteractor.Listener providesVehicleCarouselListener(ReviewDetailInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(
        ReviewDetailBuilder.ReviewDetailModule.providesVehicleCarouselListener(interactor));
  }
}
