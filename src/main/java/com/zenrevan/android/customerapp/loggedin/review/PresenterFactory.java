/*
 * Supplies the review flow's rib.Presenter by calling
 * ReviewFlowBuilder.ReviewFlowModule.presenter() and passing the result through
 * Preconditions.checkNotNullFromProvides. Callers share one factory instance, but get() and
 * presenter() call the module again each time, so this class keeps no presenter.
 */
package com.zenrevan.android.customerapp.loggedin.review;

import inject.Factory;
import inject.Preconditions;

@SuppressWarnings("unchecked")
public final class PresenterFactory implements Factory<rib.Presenter> {
  public static PresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static rib.Presenter presenter() {
    return Preconditions.checkNotNullFromProvides(
        ReviewFlowBuilder.ReviewFlowModule.presenter());
  }

  @Override
  public rib.Presenter get() {
    return presenter();
  }

  public static final class InstanceHolder {
    public static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
