/*
 * Supplies a Presenter from the module's no-argument presenter method, null-checked. With no
 * dependencies it needs no state, so create always returns one shared factory, while get still
 * calls the module anew each time.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import inject.Factory;
import inject.Preconditions;
import rib.Presenter;

public final class PresenterFactory implements Factory<Presenter> {

  @Override
  public Presenter get() {
    return presenter();
  }

  public static PresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Presenter presenter() {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.presenter());
  }

  /**
   * Under Java class initialization, INSTANCE is built on first access, which happens through
   * create.
   */
  public static final class InstanceHolder {
    public static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
