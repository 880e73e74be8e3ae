/*
 * Supplies the ReviewDiscountInteractor.Listener that ReviewDetailModule derives from the
 * ReviewDetailInteractor; each get() resolves the interactor provider and returns a fresh module
 * result, with no instance held by the factory.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import com.zenrevan.android.customerapp.loggedin.review.discount.ReviewDiscountInteractor;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ReviewDiscountListenerFactory implements Factory<ReviewDiscountInteractor.Listener> {
  public final Provider<ReviewDetailInteractor> interactorProvider;

  @Override
  public ReviewDiscountInteractor.Listener get() {
    return providesReviewDiscountListener(interactorProvider.get());
  }

  public ReviewDiscountListenerFactory(Provider<ReviewDetailInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * Same as the constructor; both keep only the interactor provider.
   */
  public static ReviewDiscountListenerFactory create(Provider<ReviewDetailInteractor> interactorProvider) {
    return new ReviewDiscountListenerFactory(interactorProvider);
  }

  /**
   * Lets a caller with the interactor in hand skip the provider.
   */
  public static ReviewDiscountInteractor.Listener providesReviewDiscountListener(ReviewDetailInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(ReviewDetailBuilder.ReviewDetailModule.providesReviewDiscountListener(interactor));
  }
}
