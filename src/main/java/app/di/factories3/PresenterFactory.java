/*
 * Supplies the Presenter from ConfigBuilder.ConfigModule.presenter. The factory takes no
 * dependencies, so create hands back one shared instance.
 */
package app.di.factories3;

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
    return Preconditions.checkNotNullFromProvides(ConfigBuilder.ConfigModule.presenter());
  }

  /**
   * INSTANCE is initialized when this nested class is first used, which creates the factory
   * lazily.
   */
  public static final class InstanceHolder {
    public static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
