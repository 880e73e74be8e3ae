/*
 * Supplies a PropertiesUpdater built by the module's provideMutableIxtelinUserAttributeRepo from a
 * CoroutineContext, with the result passed through Preconditions.checkNotNullFromProvides. Its
 * only input is the context, so the factory holds just the module and one provider.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.analytics.PropertiesUpdater;
import kotlin.coroutines.CoroutineContext;

public final class MutableIxtelinUserAttributeRepoFactory implements Factory<PropertiesUpdater> {
  public final AppModule module;

  public final Provider<CoroutineContext> coroutineContextProvider;

  public MutableIxtelinUserAttributeRepoFactory(AppModule module,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.module = module;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public PropertiesUpdater get() {
    // Each call resolves the context again and makes a new module call; any reuse of the updater
    // is up to the module or to whatever wraps this factory.
    return provideMutableIxtelinUserAttributeRepo(module, coroutineContextProvider.get());
  }

  public static MutableIxtelinUserAttributeRepoFactory create(AppModule module,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new MutableIxtelinUserAttributeRepoFactory(module, coroutineContextProvider);
  }

  public static PropertiesUpdater provideMutableIxtelinUserAttributeRepo(AppModule module,
      CoroutineContext coroutineContext) {
    return Preconditions.checkNotNullFromProvides(module.provideMutableIxtelinUserAttributeRepo(coroutineContext));
  }
}
