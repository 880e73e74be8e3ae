/*
 * Exposes a MapPropertiesSource by resolving a MapPropertiesHandler and passing it to the module's
 * providesMoEngageAdditionalUserPropertiesRepo, so consumers see only the MapPropertiesSource
 * type. The handler it consumes is the type MoEngageAdditionalUserPropertiesRepoImplFactory
 * produces.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.properties.MapPropertiesHandler;
import app.properties.MapPropertiesSource;

public final class MoEngageAdditionalUserPropertiesRepoFactory implements Factory<MapPropertiesSource> {
  public final AppModule module;

  public final Provider<MapPropertiesHandler> repoImplProvider;

  public MoEngageAdditionalUserPropertiesRepoFactory(AppModule module,
      Provider<MapPropertiesHandler> repoImplProvider) {
    this.module = module;
    this.repoImplProvider = repoImplProvider;
  }

  @Override
  public MapPropertiesSource get() {
    // The handler is looked up anew on each call; whether it is the same instance each time
    // depends on how repoImplProvider is bound.
    return providesMoEngageAdditionalUserPropertiesRepo(module, repoImplProvider.get());
  }

  public static MoEngageAdditionalUserPropertiesRepoFactory create(AppModule module,
      Provider<MapPropertiesHandler> repoImplProvider) {
    return new MoEngageAdditionalUserPropertiesRepoFactory(module, repoImplProvider);
  }

  public static MapPropertiesSource providesMoEngageAdditionalUserPropertiesRepo(AppModule module,
      MapPropertiesHandler repoImpl) {
    return Preconditions.checkNotNullFromProvides(module.providesMoEngageAdditionalUserPropertiesRepo(repoImpl));
  }
}
