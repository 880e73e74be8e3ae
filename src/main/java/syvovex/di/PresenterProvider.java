/*
 * Supplies rib.Presenter from CalneVikModule.Companion.presenter() and rejects null. The factory
 * takes no inputs, so create() returns one shared instance from InstanceHolder, which the JVM
 * initializes on first access.
 */
package syvovex.di;

import inject.Factory;
import inject.Preconditions;
import syvovex.di.SyvoVexBuilder.CalneVikModule;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PresenterProvider implements Factory<rib.Presenter> {
  @Override
  public rib.Presenter get() {
    return presenter();
  }

  public static PresenterProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static rib.Presenter presenter() {
    return Preconditions.checkNotNullFromProvides(CalneVikModule.Companion.presenter());
  }

  public static final class InstanceHolder {
    public static final PresenterProvider INSTANCE = new PresenterProvider();
  }
}
