/*
 * Builds a MoEngageSDKClient from six dependencies. get() resolves each provider, left to right in
 * constructor order, and hands the values to the static provideMoEngageSDKClient, which calls the
 * module and passes its result through Preconditions.checkNotNullFromProvides. The constructor and
 * create() only store providers, so nothing is resolved until get(), and every get() repeats all
 * lookups and the module call.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.analytics12.AnalyticsInitializer;
import app.analytics12.BaseDataMapper;
import app.analytics13.AnalyticsTracker2;
import app.appupdate.RemoteConfigRepository;
import moengage3.MoEngageSDKClient;
import userprops.UserPropertiesProvider;
import kotlin.coroutines.CoroutineContext;

public final class MoEngageSdkClientFactory implements Factory<MoEngageSDKClient> {
  public final AppModule module;

  public final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * Yields a UserPropertiesProvider; it reaches the module as the analytics argument.
   */
  public final Provider<UserPropertiesProvider> analyticsProvider;

  /**
   * Yields the RemoteConfigRepository passed as trackingConfig.
   */
  public final Provider<RemoteConfigRepository> trackingConfigProvider;

  /**
   * Yields a BaseDataMapper, passed as event.
   */
  public final Provider<BaseDataMapper> eventProvider;

  /**
   * Yields the AnalyticsTracker2, a type MoEngageSdkAnalyticsClientFactory can supply.
   */
  public final Provider<AnalyticsTracker2> analyticsClientProvider;

  /**
   * Yields an AnalyticsInitializer, passed as the module's userProperties argument.
   */
  public final Provider<AnalyticsInitializer> userPropertiesProvider;

  public MoEngageSdkClientFactory(AppModule module,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<UserPropertiesProvider> analyticsProvider,
      Provider<RemoteConfigRepository> trackingConfigProvider,
      Provider<BaseDataMapper> eventProvider,
      Provider<AnalyticsTracker2> analyticsClientProvider,
      Provider<AnalyticsInitializer> userPropertiesProvider) {
    this.module = module;
    this.coroutineContextProvider = coroutineContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackingConfigProvider = trackingConfigProvider;
    this.eventProvider = eventProvider;
    this.analyticsClientProvider = analyticsClientProvider;
    this.userPropertiesProvider = userPropertiesProvider;
  }

  @Override
  public MoEngageSDKClient get() {
    // If any provider throws, later providers are not asked and the module is not called.
    return provideMoEngageSDKClient(module, coroutineContextProvider.get(), analyticsProvider.get(), trackingConfigProvider.get(), eventProvider.get(), analyticsClientProvider.get(), userPropertiesProvider.get());
  }

  public static MoEngageSdkClientFactory create(AppModule module,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<UserPropertiesProvider> analyticsProvider,
      Provider<RemoteConfigRepository> trackingConfigProvider,
      Provider<BaseDataMapper> eventProvider,
      Provider<AnalyticsTracker2> analyticsClientProvider,
      Provider<AnalyticsInitializer> userPropertiesProvider) {
    return new MoEngageSdkClientFactory(module, coroutineContextProvider, analyticsProvider, trackingConfigProvider, eventProvider, analyticsClientProvider, userPropertiesProvider);
  }

  /**
   * Lets a caller holding all six values build the client without any Provider.
   */
  public static MoEngageSDKClient provideMoEngageSDKClient(AppModule module,
      CoroutineContext coroutineContext, UserPropertiesProvider analytics,
      RemoteConfigRepository trackingConfig, BaseDataMapper event,
      AnalyticsTracker2 analyticsClient, AnalyticsInitializer userProperties) {
    return Preconditions.checkNotNullFromProvides(module.provideMoEngageSDKClient(coroutineContext, analytics, trackingConfig, event, analyticsClient, userProperties));
  }
}
