/*
 * Supplies the RentalInteractor.Listener that ReviewDetailModule derives from the
 * ReviewDetailInteractor; get() looks up the interactor on each call and keeps no result, so
 * repeated calls return whatever the module returns each time.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import com.zenrevan.android.customerapp.loggedin.review.rental.RentalInteractor;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RentalListenerFactory implements Factory<RentalInteractor.Listener> {
  public final Provider<ReviewDetailInteractor> interactorProvider;

  @Override
  public RentalInteractor.Listener get() {
    return providesRentalListener(interactorProvider.get());
  }

  public RentalListenerFactory(Provider<ReviewDetailInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * Static counterpart of the constructor, binding the same interactor provider.
   */
  public static RentalListenerFactory create(Provider<ReviewDetailInteractor> interactorProvider) {
    return new RentalListenerFactory(interactorProvider);
  }

  public static RentalInteractor.Listener providesRentalListener(ReviewDetailInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(ReviewDetailBuilder.ReviewDetailModule.providesRentalListener(interactor));
  }
}
