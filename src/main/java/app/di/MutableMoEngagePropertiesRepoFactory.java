package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.properties.PropertiesHandler;
import kotlin.coroutines.CoroutineContext;

/**
 * Builds the PropertiesHandler from the CoroutineContext alone. Each get() calls the module
 * again, so sharing one handler needs caching in the module or a scope.
 */
public final class MutableMoEngagePropertiesRepoFactory implements Factory<PropertiesHandler> {
  public final AppModule module;

  public final Provider<CoroutineContext> propertiesInputProvider;

  public MutableMoEngagePropertiesRepoFactory(AppModule module,
      Provider<CoroutineContext> propertiesInputProvider) {
    this.module = module;
    this.propertiesInputProvider = propertiesInputProvider;
  }

  @Override
  public PropertiesHandler get() {
    return provideMutableMoEngagePropertiesRepo(module, propertiesInputProvider.get());
  }

  public static MutableMoEngagePropertiesRepoFactory create(AppModule module,
      Provider<CoroutineContext> propertiesInputProvider) {
    return new MutableMoEngagePropertiesRepoFactory(module, propertiesInputProvider);
  }

  public static PropertiesHandler provideMutableMoEngagePropertiesRepo(AppModule instance,
      CoroutineContext propertiesInput) {
    return Preconditions.checkNotNullFromProvides(instance.provideMutableMoEngagePropertiesRepo(propertiesInput));
  }
}
