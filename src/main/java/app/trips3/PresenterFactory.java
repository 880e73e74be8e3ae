/*
 * Provides the trips presenter from TripsBuilder.TripsModule.presenter() through a single shared
 * factory instance.
 */
package app.trips3;

import inject.Factory;
import inject.Preconditions;

public final class PresenterFactory implements Factory<rib.Presenter> {
  @Override
  public rib.Presenter get() {
    return presenter();
  }

  public static PresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static rib.Presenter presenter() {
    return Preconditions.checkNotNullFromProvides(TripsBuilder.TripsModule.presenter());
  }

  /**
   * Holder class: INSTANCE is created when this class is first initialised, such as on the first
   * create() call, and the same object is returned on every call after that.
   */
  public static final class InstanceHolder {
    public static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
