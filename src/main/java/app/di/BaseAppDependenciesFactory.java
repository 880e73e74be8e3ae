/*
 * Supplies an AppConfig2 from AppModule.baseAppDependencies, which takes no arguments, so this
 * factory needs only the module.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import app.config2.AppConfig2;

public final class BaseAppDependenciesFactory implements Factory<AppConfig2> {
  public final AppModule module;

  public BaseAppDependenciesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppConfig2 get() {
    return baseAppDependencies(module);
  }

  public static AppConfig2 baseAppDependencies(AppModule module) {
    // The module result passes through Preconditions.checkNotNullFromProvides before any caller
    // sees it.
    return Preconditions.checkNotNullFromProvides(module.baseAppDependencies());
  }

  public static BaseAppDependenciesFactory create(AppModule module) {
    return new BaseAppDependenciesFactory(module);
  }
}
