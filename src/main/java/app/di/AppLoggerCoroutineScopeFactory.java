/*
 * Supplies a LoggerScope by taking an AppLoggerCoroutineScopeImpl from loggerProvider and passing
 * it to AppModule.providesAppLoggerCoroutineScope. The module decides how the impl maps to the
 * LoggerScope type. The result goes through checkNotNullFromProvides, and nothing is cached
 * between get() calls.
 */
package app.di;

import app.logger.AppLoggerCoroutineScopeImpl;
import app.logger2.LoggerScope;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppLoggerCoroutineScopeFactory implements Factory<LoggerScope> {
  public final AppModule module;

  public final Provider<AppLoggerCoroutineScopeImpl> loggerProvider;

  public AppLoggerCoroutineScopeFactory(AppModule module,
      Provider<AppLoggerCoroutineScopeImpl> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LoggerScope get() {
    // The impl is resolved at each call, so its lifetime is whatever loggerProvider gives.
    return providesAppLoggerCoroutineScope(module, loggerProvider.get());
  }

  public static AppLoggerCoroutineScopeFactory create(AppModule module,
      Provider<AppLoggerCoroutineScopeImpl> loggerProvider) {
    return new AppLoggerCoroutineScopeFactory(module, loggerProvider);
  }

  public static LoggerScope providesAppLoggerCoroutineScope(AppModule instance,
      AppLoggerCoroutineScopeImpl logger) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppLoggerCoroutineScope(logger));
  }
}
