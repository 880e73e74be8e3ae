/*
 * Supplies a CrashReporter by resolving a CrashlyticsReporter and handing it to the module's
 * providesPorterCrashlytics, whose result passes through Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.errorhandling.CrashReporter;
import app.loggedin.factory.CrashlyticsReporter;

public final class PorterCrashlyticsFactory implements Factory<CrashReporter> {
  public final AppModule module;

  public final Provider<CrashlyticsReporter> loggerProvider;

  public PorterCrashlyticsFactory(AppModule module,
      Provider<CrashlyticsReporter> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CrashReporter get() {
    // One reporter lookup and one module call per get(); nothing is cached, so any single-instance
    // rule has to come from the binding.
    return providesPorterCrashlytics(module, loggerProvider.get());
  }

  public static PorterCrashlyticsFactory create(AppModule module,
      Provider<CrashlyticsReporter> loggerProvider) {
    return new PorterCrashlyticsFactory(module, loggerProvider);
  }

  public static CrashReporter providesPorterCrashlytics(AppModule module,
      CrashlyticsReporter logger) {
    return Preconditions.checkNotNullFromProvides(module.providesPorterCrashlytics(logger));
  }
}
