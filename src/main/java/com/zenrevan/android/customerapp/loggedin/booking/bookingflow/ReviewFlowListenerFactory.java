/*
 * Exposes the BookingFlowInteractor as a ReviewFlowInteractor.Listener by passing it to
 * BookingFlowModule.providesReviewFlowListener. The review flow's listener thus comes from the
 * booking flow's interactor, resolved through the stored provider on each get().
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import com.zenrevan.android.customerapp.loggedin.review.ReviewFlowInteractor;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ReviewFlowListenerFactory implements Factory<ReviewFlowInteractor.Listener> {
  public final Provider<BookingFlowInteractor> interactorProvider;

  public ReviewFlowListenerFactory(Provider<BookingFlowInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static ReviewFlowListenerFactory create(
      Provider<BookingFlowInteractor> interactorProvider) {
    return new ReviewFlowListenerFactory(interactorProvider);
  }

  /**
   * Usable directly with an interactor already in hand; the result passes through
   * checkNotNullFromProvides.
   */
  public static ReviewFlowInteractor.Listener providesReviewFlowListener(BookingFlowInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.providesReviewFlowListener(interactor));
  }

  @Override
  public ReviewFlowInteractor.Listener get() {
    return providesReviewFlowListener(interactorProvider.get());
  }
}
