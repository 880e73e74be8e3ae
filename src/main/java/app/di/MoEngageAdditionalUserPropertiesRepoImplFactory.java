/*
 * Supplies a MapPropertiesHandler built by the module's
 * providesMoEngageAdditionalUserPropertiesRepoImpl from a CoroutineContext; that is the type
 * MoEngageAdditionalUserPropertiesRepoFactory takes as input. get() resolves the context and calls
 * the static method, which applies Preconditions.checkNotNullFromProvides to the module's result.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.properties.MapPropertiesHandler;
import kotlin.coroutines.CoroutineContext;

public final class MoEngageAdditionalUserPropertiesRepoImplFactory implements Factory<MapPropertiesHandler> {
  public final AppModule module;

  public final Provider<CoroutineContext> coroutineContextProvider;

  public MoEngageAdditionalUserPropertiesRepoImplFactory(AppModule module,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.module = module;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public MapPropertiesHandler get() {
    // Each call resolves a CoroutineContext and asks the module again; this class holds no handler
    // between calls.
    return providesMoEngageAdditionalUserPropertiesRepoImpl(module, coroutineContextProvider.get());
  }

  public static MoEngageAdditionalUserPropertiesRepoImplFactory create(AppModule module,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new MoEngageAdditionalUserPropertiesRepoImplFactory(module, coroutineContextProvider);
  }

  public static MapPropertiesHandler providesMoEngageAdditionalUserPropertiesRepoImpl(
      AppModule module, CoroutineContext coroutineContext) {
    return Preconditions.checkNotNullFromProvides(module.providesMoEngageAdditionalUserPropertiesRepoImpl(coroutineContext));
  }
}
