/*
 * Supplies a CoroutineScope from a parent coroutine context and a dispatcher via
 * AnalyticsModule.provideScope. The component does not wrap this factory, so every get() asks the
 * module for a scope again. How the context and dispatcher are combined is decided by the module.
 */
package analytics8;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeFactory implements Factory<CoroutineScope> {
  public final AnalyticsModule module;

  public final Provider<CoroutineContext> contextProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ScopeFactory(
      AnalyticsModule module,
      Provider<CoroutineContext> contextProvider,
          Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideScope(module, contextProvider.get(), dispatcherProvider.get());
  }

  public static ScopeFactory create(
      AnalyticsModule module,
      Provider<CoroutineContext> contextProvider,
          Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ScopeFactory(module, contextProvider, dispatcherProvider);
  }

  /**
   * Static, so it works without a factory instance. A null scope from the module fails here.
   */
  public static CoroutineScope provideScope(
      AnalyticsModule module,
      CoroutineContext parentContext,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(module.provideScope(parentContext, dispatcher));
  }
}
