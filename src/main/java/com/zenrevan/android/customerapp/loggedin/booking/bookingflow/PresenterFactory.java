package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import inject.Factory;
import inject.Preconditions;
import com.uber.rib.core.EmptyPresenter;

/**
 * create() always returns the one shared factory held by InstanceHolder, which is created on first
 * use of that class. get() still calls the module every time, so the Presenter itself is not
 * cached.
 */
public final class PresenterFactory implements Factory<EmptyPresenter> {

  @Override
  public EmptyPresenter get() {
    return presenter();
  }

  public static PresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter() {
    return Preconditions.checkNotNullFromProvides(BookingFlowModule.Companion.presenter());
  }

  public static final class InstanceHolder {
    public static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
