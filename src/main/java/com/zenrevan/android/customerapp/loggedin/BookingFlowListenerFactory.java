/*
 * Exposes the logged-in interactor as a BookingFlowInteractor.BookingFlowListenerContract. get()
 * resolves the interactor, and LoggedInModule.bookingFlowListener turns it into the listener. No
 * listener is kept here, so each get() asks the module again with the interactor current at that
 * time.
 */
package com.zenrevan.android.customerapp.loggedin;

import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowInteractor;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class BookingFlowListenerFactory implements Factory<BookingFlowInteractor.BookingFlowListenerContract>  {
  public final Provider<LoggedInInteractor> interactorProvider;

  public BookingFlowListenerFactory(Provider<LoggedInInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override public BookingFlowInteractor.BookingFlowListenerContract get() {
    return bookingFlowListener(interactorProvider.get());
  }

  public static BookingFlowInteractor.BookingFlowListenerContract bookingFlowListener(
      LoggedInInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.bookingFlowListener(interactor));
  }

  /**
   * Only stores the provider; the interactor is not resolved until get().
   */
  public static BookingFlowListenerFactory create(
      Provider<LoggedInInteractor> interactorProvider) {
    return new BookingFlowListenerFactory(interactorProvider);
  }
}
