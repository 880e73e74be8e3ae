/*
 * Supplies the rib.Presenter for the VelleTra component: get() and the static presenter() both
 * return VelleTraModule.presenter() passed through checkNotNullFromProvides, and create() hands
 * out the single shared instance held by InstanceHolder.
 */
package app.velletra;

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
    return Preconditions.checkNotNullFromProvides(VelleTraBuilder.VelleTraModule.presenter());
  }

  public static final class InstanceHolder {
    public static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
