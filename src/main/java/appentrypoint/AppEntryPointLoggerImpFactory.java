/*
 * Builds AppEntryPointLoggerImp objects from six providers, one per constructor argument. create
 * wraps six providers into a factory, and newInstance builds directly from values already in hand.
 * get joins the two by pulling one value from each provider and handing them to newInstance. No
 * state is shared beyond the six provider references, which are fixed at construction and never
 * reassigned.
 */
package appentrypoint;

import inject.Factory;
import inject.Provider;

import kotlin.coroutines.CoroutineContext;
import app.base.activity.BaseRibActivity;
import app.booking.geo.GeoUriMatcher;
import analytics.appentry.AppEntryPointTracker;
import app.deeplink.CustomerAppLinkMatcher;
import app.splash2.SplashStore;

/**
 * Each call to get builds a new AppEntryPointLoggerImp; whether the six arguments are shared
 * between calls depends only on the providers passed in.
 */
public final class AppEntryPointLoggerImpFactory implements Factory<AppEntryPointLoggerImp> {
  public final Provider<CoroutineContext> contextProvider;

  public final Provider<BaseRibActivity> analyticsProvider;

  public final Provider<GeoUriMatcher> configProvider;

  public final Provider<AppEntryPointTracker> recorderProvider;

  public final Provider<CustomerAppLinkMatcher> clockProvider;

  public final Provider<SplashStore> loggerProvider;

  public AppEntryPointLoggerImpFactory(Provider<CoroutineContext> contextProvider,
      Provider<BaseRibActivity> analyticsProvider, Provider<GeoUriMatcher> configProvider,
      Provider<AppEntryPointTracker> recorderProvider, Provider<CustomerAppLinkMatcher> clockProvider,
      Provider<SplashStore> loggerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
    this.recorderProvider = recorderProvider;
    this.clockProvider = clockProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AppEntryPointLoggerImp get() {
    // Providers are read in constructor order, from the CoroutineContext through the SplashStore,
    // so a provider that throws stops the build before any later provider is read.
    return newInstance(contextProvider.get(), analyticsProvider.get(), configProvider.get(), recorderProvider.get(), clockProvider.get(), loggerProvider.get());
  }

  public static AppEntryPointLoggerImpFactory create(Provider<CoroutineContext> contextProvider,
      Provider<BaseRibActivity> analyticsProvider, Provider<GeoUriMatcher> configProvider,
      Provider<AppEntryPointTracker> recorderProvider, Provider<CustomerAppLinkMatcher> clockProvider,
      Provider<SplashStore> loggerProvider) {
    return new AppEntryPointLoggerImpFactory(contextProvider, analyticsProvider, configProvider, recorderProvider, clockProvider, loggerProvider);
  }

  public static AppEntryPointLoggerImp newInstance(CoroutineContext context,
      BaseRibActivity analytics, GeoUriMatcher config, AppEntryPointTracker recorder,
      CustomerAppLinkMatcher clock, SplashStore logger) {
    return new AppEntryPointLoggerImp(context, analytics, config, recorder, clock, logger);
  }
}
