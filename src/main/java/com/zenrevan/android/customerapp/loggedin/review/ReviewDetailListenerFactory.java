/*
 * Turns the ReviewFlowInteractor into the ReviewDetailInteractor.ReviewDetailListener that the
 * detail screen reports to. get() takes the interactor from its provider and hands it to
 * ReviewFlowBuilder.ReviewFlowModule.providesReviewDetailListener, and the result goes through
 * Preconditions.checkNotNullFromProvides. This factory caches nothing, so each get() asks the
 * provider and the module again.
 */
package com.zenrevan.android.customerapp.loggedin.review;

import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings("unchecked")
public final class ReviewDetailListenerFactory
    implements Factory<ReviewDetailInteractor.ReviewDetailListener> {
  public final Provider<ReviewFlowInteractor> interactorProvider;

  public ReviewDetailListenerFactory(Provider<ReviewFlowInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReviewDetailInteractor.ReviewDetailListener get() {
    return providesReviewDetailListener(interactorProvider.get());
  }

  public static ReviewDetailListenerFactory create(
      Provider<ReviewFlowInteractor> interactorProvider) {
    return new ReviewDetailListenerFactory(interactorProvider);
  }

  /**
   * Static entry point for a caller that already holds the interactor, skipping the provider.
   */
  public static ReviewDetailInteractor.ReviewDetailListener providesReviewDetailListener(
      ReviewFlowInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(
        ReviewFlowBuilder.ReviewFlowModule.providesReviewDetailListener(interactor));
  }
}
