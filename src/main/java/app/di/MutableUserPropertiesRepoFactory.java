/*
 * Builds a MutablePropertyListener from a CoroutineContext via
 * AppModule.provideMutableUserPropertiesRepo. get() fetches the context, and the static method
 * makes the module call.
 */
package app.di;

import app.analytics.props.MutablePropertyListener;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class MutableUserPropertiesRepoFactory implements Factory<MutablePropertyListener> {
  public final AppModule module;

  /**
   * This provider is read inside each get() call and never during construction. It can therefore
   * be supplied before any context is actually requested.
   */
  public final Provider<CoroutineContext> coroutineContextProvider;

  public MutableUserPropertiesRepoFactory(
      AppModule module, Provider<CoroutineContext> coroutineContextProvider) {
    this.module = module;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public MutablePropertyListener get() {
    return provideMutableUserPropertiesRepo(module, coroutineContextProvider.get());
  }

  public static MutableUserPropertiesRepoFactory create(
      AppModule module, Provider<CoroutineContext> coroutineContextProvider) {
    return new MutableUserPropertiesRepoFactory(module, coroutineContextProvider);
  }

  public static MutablePropertyListener provideMutableUserPropertiesRepo(
      AppModule instance, CoroutineContext coroutineContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideMutableUserPropertiesRepo(coroutineContext));
  }
}
