/*
 * Assembles the BookingFlowRouter from a FrameLayout, the BookingFlowComponent, the
 * BookingFlowInteractor and a StackFactory via BookingFlowBuilder.BookingFlowModule.router. It has
 * the same shape as LoggedInRouterFactory but takes a plain FrameLayout where that one takes a
 * view binding. get() resolves the four providers and hands them to the static router method.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import android.widget.FrameLayout;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.provider.StackFactory;

public final class BookingFlowRouterFactory implements Factory<BookingFlowRouter> {
  /**
   * Supplies the FrameLayout passed first to the module.
   */
  public final Provider<FrameLayout> layoutProvider;

  /**
   * Supplies the BookingFlowComponent, which the module gets as its listener argument.
   */
  public final Provider<BookingFlowBuilder.BookingFlowComponent> listenerProvider;

  public final Provider<BookingFlowInteractor> interactorProvider;

  public final Provider<StackFactory> parentProvider;

  public BookingFlowRouterFactory(Provider<FrameLayout> layoutProvider,
      Provider<BookingFlowBuilder.BookingFlowComponent> listenerProvider,
      Provider<BookingFlowInteractor> interactorProvider,
      Provider<StackFactory> parentProvider) {
    this.layoutProvider = layoutProvider;
    this.listenerProvider = listenerProvider;
    this.interactorProvider = interactorProvider;
    this.parentProvider = parentProvider;
  }

  public static BookingFlowRouterFactory create(Provider<FrameLayout> layoutProvider,
      Provider<BookingFlowBuilder.BookingFlowComponent> listenerProvider,
      Provider<BookingFlowInteractor> interactorProvider,
      Provider<StackFactory> parentProvider) {
    return new BookingFlowRouterFactory(layoutProvider, listenerProvider, interactorProvider, parentProvider);
  }

  public static BookingFlowRouter router(FrameLayout layout,
      BookingFlowBuilder.BookingFlowComponent listener, BookingFlowInteractor interactor,
      StackFactory parent) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.router(layout, listener, interactor, parent));
  }

  @Override
  public BookingFlowRouter get() {
    // The providers are asked from layout through parent, and the module is called afresh every
    // time.
    return router(layoutProvider.get(), listenerProvider.get(), interactorProvider.get(), parentProvider.get());
  }
}
