/*
 * Supplies the DorreNo presenter: get and the static presenter method both call
 * DorreNoModule.presenter and pass the result through checkNotNullFromProvides. create returns the
 * one shared instance held in InstanceHolder.
 */
package dorreno;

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
    return Preconditions.checkNotNullFromProvides(DorreNoBuilder.DorreNoModule.presenter());
  }

  public static final class InstanceHolder {
    public static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
