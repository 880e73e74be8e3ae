/*
 * Produces a kotlinx CoroutineExceptionHandler from an app.resources object whose simple name is
 * also CoroutineExceptionHandlerFactory. Its get() reads that object from its provider and passes
 * it to the module's coroutineExceptionHandler through the static helper, which applies
 * Preconditions.checkNotNullFromProvides to the result.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptionHandlerFactory implements Factory<CoroutineExceptionHandler> {
  public final AppModule module;

  /**
   * Written with its full package name because the simple name refers to this class itself, and an
   * import of it would clash.
   */
  public final Provider<app.resources.CoroutineExceptionHandlerFactory> loggerProvider;

  public CoroutineExceptionHandlerFactory(AppModule module,
      Provider<app.resources.CoroutineExceptionHandlerFactory> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CoroutineExceptionHandler get() {
    return coroutineExceptionHandler(module, loggerProvider.get());
  }

  public static CoroutineExceptionHandlerFactory create(AppModule module,
      Provider<app.resources.CoroutineExceptionHandlerFactory> loggerProvider) {
    return new CoroutineExceptionHandlerFactory(module, loggerProvider);
  }

  public static CoroutineExceptionHandler coroutineExceptionHandler(AppModule instance,
      app.resources.CoroutineExceptionHandlerFactory logger) {
    return Preconditions.checkNotNullFromProvides(instance.coroutineExceptionHandler(logger));
  }
}
