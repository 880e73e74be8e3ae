/*
 * Resolves six providers in get(), in constructor order, and hands the values to
 * AppModule.provideIxtelinClient, returning its result after
 * Preconditions.checkNotNullFromProvides. create() and the constructor only store providers, so no
 * dependency is touched until get() runs, and each get() repeats every lookup and the module call.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.analytics16.IxtelinClient;
import app.analytics16.EventDataMapper;
import app.analytics16.NudgeAnalyticsClient;
import app.analytics16.NudgeClientConfigProvider;
import app.appupdate.RemoteConfigRepository;
import userprops.UserPropertiesProvider;
import kotlin.coroutines.CoroutineContext;

/**
 * Builds IxtelinClient from six dependencies. One of them is a NudgeClientConfigProvider, the type
 * that IxtelinAndroidConfigProviderFactory produces.
 */
public final class IxtelinClientFactory implements Factory<IxtelinClient> {
  public final AppModule module;

  public final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * Holds an EventDataMapper provider; the type, not the name, tells what it yields.
   */
  public final Provider<EventDataMapper> configProvider;

  /**
   * Yields the UserPropertiesProvider that the module receives as its sdk argument.
   */
  public final Provider<UserPropertiesProvider> sdkProvider;

  /**
   * Yields the RemoteConfigRepository passed as the module's device argument.
   */
  public final Provider<RemoteConfigRepository> deviceProvider;

  /**
   * Yields the NudgeAnalyticsClient passed as the module's event argument.
   */
  public final Provider<NudgeAnalyticsClient> eventProvider;

  public final Provider<NudgeClientConfigProvider> androidConfigProvider;

  /**
   * This dependency order is shared by the constructor, create(), get() and provideIxtelinClient. A
   * change has to be made in all four places.
   */
  public IxtelinClientFactory(AppModule module,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<EventDataMapper> configProvider,
      Provider<UserPropertiesProvider> sdkProvider,
      Provider<RemoteConfigRepository> deviceProvider,
      Provider<NudgeAnalyticsClient> eventProvider,
      Provider<NudgeClientConfigProvider> androidConfigProvider) {
    this.module = module;
    this.coroutineContextProvider = coroutineContextProvider;
    this.configProvider = configProvider;
    this.sdkProvider = sdkProvider;
    this.deviceProvider = deviceProvider;
    this.eventProvider = eventProvider;
    this.androidConfigProvider = androidConfigProvider;
  }

  @Override
  public IxtelinClient get() {
    // Because arguments are evaluated left to right, the CoroutineContext is resolved first and
    // the NudgeClientConfigProvider last; a provider that throws stops the remaining lookups and
    // the module call.
    return provideIxtelinClient(module, coroutineContextProvider.get(), configProvider.get(), sdkProvider.get(), deviceProvider.get(), eventProvider.get(), androidConfigProvider.get());
  }

  public static IxtelinClientFactory create(AppModule module,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<EventDataMapper> configProvider,
      Provider<UserPropertiesProvider> sdkProvider,
      Provider<RemoteConfigRepository> deviceProvider,
      Provider<NudgeAnalyticsClient> eventProvider,
      Provider<NudgeClientConfigProvider> androidConfigProvider) {
    return new IxtelinClientFactory(module, coroutineContextProvider, configProvider, sdkProvider, deviceProvider, eventProvider, androidConfigProvider);
  }

  /**
   * Static entry for callers that already have all six values; it skips every provider.
   */
  public static IxtelinClient provideIxtelinClient(AppModule module,
      CoroutineContext coroutineContext, EventDataMapper config, UserPropertiesProvider sdk,
      RemoteConfigRepository device, NudgeAnalyticsClient event,
      NudgeClientConfigProvider androidConfig) {
    return Preconditions.checkNotNullFromProvides(module.provideIxtelinClient(coroutineContext, config, sdk, device, event, androidConfig));
  }
}
