/*
 * Supplies a MapJsonConfigHolder straight from AppModule.provideMapJsonConfigRepo. With no other
 * inputs, the factory holds only the module, and each get() makes one module call whose result is
 * checked by Preconditions.checkNotNullFromProvides.
 */
package app.di;

import app.mapconfig.MapJsonConfigHolder;

import inject.Factory;
import inject.Preconditions;

public final class MapJsonConfigRepoFactory implements Factory<MapJsonConfigHolder> {
  public final AppModule module;

  public MapJsonConfigRepoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MapJsonConfigHolder get() {
    return provideMapJsonConfigRepo(module);
  }

  public static MapJsonConfigRepoFactory create(AppModule module) {
    return new MapJsonConfigRepoFactory(module);
  }

  public static MapJsonConfigHolder provideMapJsonConfigRepo(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapJsonConfigRepo());
  }
}
