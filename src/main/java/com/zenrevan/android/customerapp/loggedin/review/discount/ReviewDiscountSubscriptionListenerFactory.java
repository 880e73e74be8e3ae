/*
 * Produces a SubscriptionListener by passing the interactor to
 * ReviewDiscountModule.providesSubscriptionListener. The interactor is fetched from its provider
 * only when get() runs, and a null result from the module throws instead of being returned.
 */
package com.zenrevan.android.customerapp.loggedin.review.discount;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import subscription.SubscriptionListener;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewDiscountSubscriptionListenerFactory implements Factory<SubscriptionListener> {
  public final Provider<ReviewDiscountInteractor> interactorProvider;

  public ReviewDiscountSubscriptionListenerFactory(
      Provider<ReviewDiscountInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SubscriptionListener get() {
    // Calls the module again on each get(). ReviewDiscountComponentImpl wraps this factory in
    // DoubleCheck, so the module runs once per component.
    return providesSubscriptionListener(interactorProvider.get());
  }

  public static ReviewDiscountSubscriptionListenerFactory create(
      Provider<ReviewDiscountInteractor> interactorProvider) {
    return new ReviewDiscountSubscriptionListenerFactory(interactorProvider);
  }

  public static SubscriptionListener providesSubscriptionListener(
      ReviewDiscountInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(ReviewDiscountBuilder.ReviewDiscountModule.providesSubscriptionListener(interactor));
  }
}
