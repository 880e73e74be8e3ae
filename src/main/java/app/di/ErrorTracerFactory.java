/*
 * Creates an ErrorTracer from the remote config repository, a CoroutineScope, the application
 * object, a StringProvider and a DefaultProductsProvider. Construction only stores one Provider
 * per input. get() resolves all five in argument order and passes them with the module to the
 * static providesErrorTracer, which calls AppModule.providesErrorTracer and routes the result
 * through Preconditions.checkNotNullFromProvides.
 */
package app.di;

import app.appupdate.RemoteConfigRepository;
import app.errorhandling.ErrorTracer;
import app.tracing5.DefaultProductsProvider;

import com.zenrevan.android.customerapp.PorterApplication;

import device.info.StringProvider;

import kotlinx.coroutines.CoroutineScope;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ErrorTracerFactory implements Factory<ErrorTracer> {
  public final AppModule module;

  public final Provider<RemoteConfigRepository> remoteConfigRepoProvider;

  /**
   * A kotlinx.coroutines scope handed straight to the module, unlike the CoroutineContext that
   * AdjustClientFactory takes.
   */
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<PorterApplication> applicationProvider;

  /**
   * Supplies a StringProvider from device.info, passed as the module's logger argument.
   */
  public final Provider<StringProvider> loggerProvider;

  /**
   * Supplies a DefaultProductsProvider, passed as the module's eventTracker argument.
   */
  public final Provider<DefaultProductsProvider> eventTrackerProvider;

  public ErrorTracerFactory(AppModule module,
      Provider<RemoteConfigRepository> remoteConfigRepoProvider,
      Provider<CoroutineScope> scopeProvider, Provider<PorterApplication> applicationProvider,
      Provider<StringProvider> loggerProvider, Provider<DefaultProductsProvider> eventTrackerProvider) {
    this.module = module;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    this.scopeProvider = scopeProvider;
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ErrorTracer get() {
    // A null field fails only here, because the constructor and create() store their arguments
    // without checking them.
    return providesErrorTracer(module, remoteConfigRepoProvider.get(), scopeProvider.get(), applicationProvider.get(), loggerProvider.get(), eventTrackerProvider.get());
  }

  public static ErrorTracerFactory create(AppModule module,
      Provider<RemoteConfigRepository> remoteConfigRepoProvider,
      Provider<CoroutineScope> scopeProvider, Provider<PorterApplication> applicationProvider,
      Provider<StringProvider> loggerProvider, Provider<DefaultProductsProvider> eventTrackerProvider) {
    return new ErrorTracerFactory(module, remoteConfigRepoProvider, scopeProvider, applicationProvider, loggerProvider, eventTrackerProvider);
  }

  public static ErrorTracer providesErrorTracer(AppModule instance,
      RemoteConfigRepository remoteConfigRepo, CoroutineScope scope,
      PorterApplication application, StringProvider logger, DefaultProductsProvider eventTracker) {
    return Preconditions.checkNotNullFromProvides(instance.providesErrorTracer(remoteConfigRepo, scope, application, logger, eventTracker));
  }
}
