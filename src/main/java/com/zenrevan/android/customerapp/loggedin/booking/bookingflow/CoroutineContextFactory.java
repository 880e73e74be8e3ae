/*
 * Produces a CoroutineContext by fetching a BookingFlowInteractor from its provider and passing it
 * to the module's coroutineContext method, with the result null-checked. The interactor is
 * requested only when get runs, so this factory can be wired before an interactor exists, but it
 * cannot produce a context until one does.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextFactory implements Factory<CoroutineContext> {
  public final Provider<BookingFlowInteractor> interactorProvider;

  public CoroutineContextFactory(Provider<BookingFlowInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CoroutineContext get() {
    return coroutineContext(interactorProvider.get());
  }

  public static CoroutineContextFactory create(Provider<BookingFlowInteractor> interactorProvider) {
    return new CoroutineContextFactory(interactorProvider);
  }

  public static CoroutineContext coroutineContext(BookingFlowInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.coroutineContext(interactor));
  }
}
