/*
 * Builds an InitToolsAndSdks from ten dependencies by delegating to AppModule.initAnalyticsTools.
 * The constructor and create() only store providers. get() resolves each provider in turn and
 * passes the values straight to the static initAnalyticsTools, which calls the module and routes
 * its result through checkNotNullFromProvides. No result is cached, so each get() resolves all ten
 * providers and asks the module again.
 */
package app.di;

import analytics2.AnalyticsTracker;
import analytics2.InitToolsAndSdks;
import app.appupdate.RemoteConfigRepository;
import app.animation.state.InitialisationState;
import app.chat5.SendbirdInitializer;
import app.country3.CountryRepo;
import app.nudge4.NudgeManager;
import app.prefs.nudge.InitNudgeRepo;
import app.state.CustomerCacheRepo;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Field names do not match the types they supply: identityProvider yields a CountryRepo,
 * metadataProvider the analytics2 tracker, sessionProvider a CustomerCacheRepo, and
 * deviceInfoProvider a RemoteConfigRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsToolsFactory implements Factory<InitToolsAndSdks> {
  public final AppModule module;

  public final Provider<CountryRepo> identityProvider;

  public final Provider<AnalyticsTracker> metadataProvider;

  public final Provider<CustomerCacheRepo> sessionProvider;

  // Two different initializer types share a simple name here. trackerProvider carries the
  // app.chat5 one and loggerProvider the app.order.di one, so swapping them fails to compile
  // rather than mixing them up.
  public final Provider<SendbirdInitializer> trackerProvider;

  public final Provider<app.order.di.SendbirdInitializer> loggerProvider;

  public final Provider<NudgeManager> eventSinkProvider;

  public final Provider<InitNudgeRepo> storeProvider;

  // cacheProvider carries analytics7.AnalyticsTracker, which is distinct from the analytics2
  // tracker held by metadataProvider.
  public final Provider<analytics7.AnalyticsTracker> cacheProvider;

  public final Provider<InitialisationState> clockProvider;

  public final Provider<RemoteConfigRepository> deviceInfoProvider;

  public AnalyticsToolsFactory(AppModule module, Provider<CountryRepo> identityProvider,
      Provider<AnalyticsTracker> metadataProvider, Provider<CustomerCacheRepo> sessionProvider,
      Provider<SendbirdInitializer> trackerProvider,
      Provider<app.order.di.SendbirdInitializer> loggerProvider,
      Provider<NudgeManager> eventSinkProvider, Provider<InitNudgeRepo> storeProvider,
      Provider<analytics7.AnalyticsTracker> cacheProvider,
      Provider<InitialisationState> clockProvider,
      Provider<RemoteConfigRepository> deviceInfoProvider) {
    this.module = module;
    this.identityProvider = identityProvider;
    this.metadataProvider = metadataProvider;
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
    this.loggerProvider = loggerProvider;
    this.eventSinkProvider = eventSinkProvider;
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
    this.clockProvider = clockProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public InitToolsAndSdks get() {
    // Java evaluates the arguments left to right, so the providers are called in field order. If
    // one throws, the later providers and the module are not reached.
    return initAnalyticsTools(module, identityProvider.get(), metadataProvider.get(), sessionProvider.get(), trackerProvider.get(), loggerProvider.get(), eventSinkProvider.get(), storeProvider.get(), cacheProvider.get(), clockProvider.get(), deviceInfoProvider.get());
  }

  public static AnalyticsToolsFactory create(AppModule module,
      Provider<CountryRepo> identityProvider, Provider<AnalyticsTracker> metadataProvider,
      Provider<CustomerCacheRepo> sessionProvider,
      Provider<SendbirdInitializer> trackerProvider,
      Provider<app.order.di.SendbirdInitializer> loggerProvider,
      Provider<NudgeManager> eventSinkProvider, Provider<InitNudgeRepo> storeProvider,
      Provider<analytics7.AnalyticsTracker> cacheProvider,
      Provider<InitialisationState> clockProvider,
      Provider<RemoteConfigRepository> deviceInfoProvider) {
    return new AnalyticsToolsFactory(module, identityProvider, metadataProvider, sessionProvider, trackerProvider, loggerProvider, eventSinkProvider, storeProvider, cacheProvider, clockProvider, deviceInfoProvider);
  }

  // This method is static so resolved values can be supplied directly without any Provider. get()
  // is just this call with freshly resolved arguments.
  public static InitToolsAndSdks initAnalyticsTools(AppModule instance, CountryRepo identity,
      AnalyticsTracker metadata, CustomerCacheRepo session, SendbirdInitializer tracker,
      app.order.di.SendbirdInitializer logger, NudgeManager eventSink, InitNudgeRepo store,
      analytics7.AnalyticsTracker cache, InitialisationState clock,
      RemoteConfigRepository deviceInfo) {
    return Preconditions.checkNotNullFromProvides(instance.initAnalyticsTools(identity, metadata, session, tracker, logger, eventSink, store, cache, clock, deviceInfo));
  }
}
