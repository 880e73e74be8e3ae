package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.properties.PropertiesHandler;
import app.coroutines.AppCoroutineContext;

/**
 * Builds the PropertiesHandler from the AppCoroutineContext alone. Each get() calls the module
 * again, so sharing one handler needs caching in the module or a scope.
 */
public final class MutableMoEngagePropertiesRepoFactory implements Factory<PropertiesHandler> {
  public final AppModule module;

  public final Provider<AppCoroutineContext> propertiesInputProvider;

  public MutableMoEngagePropertiesRepoFactory(AppModule module,
      Provider<AppCoroutineContext> propertiesInputProvider) {
    this.module = module;
    this.propertiesInputProvider = propertiesInputProvider;
  }

  @Override
  public PropertiesHandler get() {
    return provideMutableMoEngagePropertiesRepo(module, propertiesInputProvider.get());
  }

  public static MutableMoEngagePropertiesRepoFactory create(AppModule module,
      Provider<AppCoroutineContext> propertiesInputProvider) {
    return new MutableMoEngagePropertiesRepoFactory(module, propertiesInputProvider);
  }

  public static PropertiesHandler provideMutableMoEngagePropertiesRepo(AppModule instance,
      AppCoroutineContext propertiesInput) {
    return Preconditions.checkNotNullFromProvides(instance.provideMutableMoEngagePropertiesRepo(propertiesInput));
  }
}
