package app.di;

import app.analytics.props.MutablePropertyListener;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import vQ.g_2;

/**
 * Callers receive a MutablePropertyListener from AppModule.provideMutableUserPropertiesRepo, not a
 * type named after the method. Bindings must ask for MutablePropertyListener.
 */
public final class MutableUserPropertiesRepoFactory implements Factory<MutablePropertyListener> {
  public final AppModule module;

  public final Provider<g_2> coroutineContextProvider;

  public MutableUserPropertiesRepoFactory(
      AppModule module, Provider<g_2> coroutineContextProvider) {
    this.module = module;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public MutablePropertyListener get() {
    // A g_2 is fetched on each call and passed straight to the module.
    return provideMutableUserPropertiesRepo(module, coroutineContextProvider.get());
  }

  public static MutableUserPropertiesRepoFactory create(
      AppModule module, Provider<g_2> coroutineContextProvider) {
    return new MutableUserPropertiesRepoFactory(module, coroutineContextProvider);
  }

  public static MutablePropertyListener provideMutableUserPropertiesRepo(
      AppModule instance, g_2 coroutineContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideMutableUserPropertiesRepo(coroutineContext));
  }
}
