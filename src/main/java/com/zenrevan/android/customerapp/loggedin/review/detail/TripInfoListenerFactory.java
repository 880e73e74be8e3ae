/*
 * Supplies the TripInfoProceedListener that ReviewDetailModule derives from the
 * ReviewDetailInteractor; the factory stores only the interactor provider, so each get() resolves
 * it again and returns the module's result for that interactor.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import app.tripinfo2.TripInfoProceedListener;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class TripInfoListenerFactory implements Factory<TripInfoProceedListener> {
  public final Provider<ReviewDetailInteractor> interactorProvider;

  @Override
  public TripInfoProceedListener get() {
    return providesTripInfoListener(interactorProvider.get());
  }

  public TripInfoListenerFactory(Provider<ReviewDetailInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * Static equivalent of the constructor over the same provider.
   */
  public static TripInfoListenerFactory create(Provider<ReviewDetailInteractor> interactorProvider) {
    return new TripInfoListenerFactory(interactorProvider);
  }

  public static TripInfoProceedListener providesTripInfoListener(ReviewDetailInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(ReviewDetailBuilder.ReviewDetailModule.providesTripInfoListener(interactor));
  }
}
