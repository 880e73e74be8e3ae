/*
 * Turns a PropertiesHandler into a PropertiesSource via AppModule.provideMoEngagePropertiesRepo.
 * get() resolves the handler on each call and defers to the static method, which returns the
 * module result after Preconditions.checkNotNullFromProvides. No instance is kept between calls.
 */
package app.di;

import app.properties.PropertiesHandler;
import app.properties.PropertiesSource;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MoEngagePropertiesRepoFactory implements Factory<PropertiesSource> {
  public final AppModule module;

  /**
   * Yields a PropertiesHandler, the module's only input.
   */
  public final Provider<PropertiesHandler> repoSourceProvider;

  public MoEngagePropertiesRepoFactory(AppModule module,
      Provider<PropertiesHandler> repoSourceProvider) {
    this.module = module;
    this.repoSourceProvider = repoSourceProvider;
  }

  @Override
  public PropertiesSource get() {
    return provideMoEngagePropertiesRepo(module, repoSourceProvider.get());
  }

  public static MoEngagePropertiesRepoFactory create(AppModule module,
      Provider<PropertiesHandler> repoSourceProvider) {
    return new MoEngagePropertiesRepoFactory(module, repoSourceProvider);
  }

  public static PropertiesSource provideMoEngagePropertiesRepo(AppModule instance,
      PropertiesHandler repoSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoEngagePropertiesRepo(repoSource));
  }
}
