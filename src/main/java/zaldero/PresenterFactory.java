/*
 * Supplies a Presenter by calling ZaldeRoBuilder.ZaldeRoFactory.presenter(). create() always
 * returns one shared factory instance, and get() and the static presenter() produce the value the
 * same way.
 */
package zaldero;

import inject.Factory;
import inject.Preconditions;

import rib.Presenter;

@SuppressWarnings("unchecked")
public final class PresenterFactory implements Factory<Presenter> {
  @Override
  public Presenter get() {
    return presenter();
  }

  public static PresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Presenter presenter() {
    return Preconditions.checkNotNullFromProvides(ZaldeRoBuilder.ZaldeRoFactory.presenter());
  }

  public static final class InstanceHolder {
    public static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
