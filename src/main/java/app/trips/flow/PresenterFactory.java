/*
 * Zero-dependency factory for the trips presenter; one shared factory instance is reused, and each
 * get() still asks the module for a presenter.
 */
package app.trips.flow;

import rib.Presenter;
import inject.Factory;
import inject.Preconditions;

public final class PresenterFactory implements Factory<Presenter> {
  @Override
  public Presenter get() {
    return presenter();
  }

  public static PresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Presenter presenter() {
    return Preconditions.checkNotNullFromProvides(TripsBuilder.TripsModule.presenter());
  }

  /**
   * The holder defers creating the instance until create() first touches it, and the JVM runs its
   * static initialisation only once.
   */
  public static final class InstanceHolder {
    public static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
