/*
 * Assembles the analytics KafkaComponent from an AppModule and twelve dependencies. Each
 * dependency is held as a Provider and is only resolved inside get(), so the factory can be built
 * before any of them exists. get() resolves all twelve and passes them by position to the static
 * provideKafkaComponent. That method hands them unchanged to AppModule.provideKafkaComponent and
 * returns the result through Preconditions.checkNotNullFromProvides. Only the providers are kept,
 * so each get() repeats the whole chain.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import analytics8.KafkaComponent;
import app.analytics.kafka.ExceptionRecorder;
import app.connectivity2.WifiConnectivityMonitor;
import app.events2.AnalyticsDataMapper;
import app.events2.KafkaConfigProvider;
import app.country3.CountryRepo;
import app.time.TimeSource;
import userprops.UserPropertiesProvider;
import app.util3.HttpClientProvider;
import app.util3.WorkManagerProvider;
import kotlin.coroutines.CoroutineContext;

public final class KafkaComponentFactory implements Factory<KafkaComponent> {
  public final AppModule component;

  /**
   * Application and Context come through separate providers even though an Android Application is
   * itself a Context, and the module receives them as two distinct arguments.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<Context> contextProvider;

  public final Provider<TimeSource> timeSourceProvider;

  /**
   * This is a Provider of KafkaConfigProvider, so calling get() on it yields the config provider
   * object, not a config value.
   */
  public final Provider<KafkaConfigProvider> kafkaConfigProvider;

  public final Provider<UserPropertiesProvider> userPropertiesProvider;

  public final Provider<AnalyticsDataMapper> analyticsDataMapperProvider;

  public final Provider<CoroutineContext> coroutineContextProvider;

  public final Provider<HttpClientProvider> httpClientProvider;

  public final Provider<WorkManagerProvider> workManagerProvider;

  public final Provider<ExceptionRecorder> exceptionRecorderProvider;

  public final Provider<WifiConnectivityMonitor> wifiConnectivityMonitorProvider;

  public final Provider<CountryRepo> countryRepoProvider;

  /**
   * The parameter order here, in create and in the static method must stay aligned. Provider
   * generics are invariant and all twelve provider types differ, so the compiler rejects a swapped
   * pair in this constructor and in create.
   */
  public KafkaComponentFactory(AppModule component,
      Provider<Application> applicationProvider, Provider<Context> contextProvider,
      Provider<TimeSource> timeSourceProvider,
      Provider<KafkaConfigProvider> kafkaConfigProvider,
      Provider<UserPropertiesProvider> userPropertiesProvider,
      Provider<AnalyticsDataMapper> analyticsDataMapperProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<HttpClientProvider> httpClientProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<ExceptionRecorder> exceptionRecorderProvider,
      Provider<WifiConnectivityMonitor> wifiConnectivityMonitorProvider,
      Provider<CountryRepo> countryRepoProvider) {
    this.component = component;
    this.applicationProvider = applicationProvider;
    this.contextProvider = contextProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.kafkaConfigProvider = kafkaConfigProvider;
    this.userPropertiesProvider = userPropertiesProvider;
    this.analyticsDataMapperProvider = analyticsDataMapperProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.httpClientProvider = httpClientProvider;
    this.workManagerProvider = workManagerProvider;
    this.exceptionRecorderProvider = exceptionRecorderProvider;
    this.wifiConnectivityMonitorProvider = wifiConnectivityMonitorProvider;
    this.countryRepoProvider = countryRepoProvider;
  }

  @Override
  public KafkaComponent get() {
    // Java evaluates these arguments left to right, so applicationProvider is resolved first and
    // countryRepoProvider last. If, for example, the fifth provider (userPropertiesProvider)
    // throws, the remaining seven are never asked and the module is not called.
    return provideKafkaComponent(component, applicationProvider.get(), contextProvider.get(), timeSourceProvider.get(), kafkaConfigProvider.get(), userPropertiesProvider.get(), analyticsDataMapperProvider.get(), coroutineContextProvider.get(), httpClientProvider.get(), workManagerProvider.get(), exceptionRecorderProvider.get(), wifiConnectivityMonitorProvider.get(), countryRepoProvider.get());
  }

  public static KafkaComponentFactory create(AppModule component,
      Provider<Application> applicationProvider, Provider<Context> contextProvider,
      Provider<TimeSource> timeSourceProvider,
      Provider<KafkaConfigProvider> kafkaConfigProvider,
      Provider<UserPropertiesProvider> userPropertiesProvider,
      Provider<AnalyticsDataMapper> analyticsDataMapperProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<HttpClientProvider> httpClientProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<ExceptionRecorder> exceptionRecorderProvider,
      Provider<WifiConnectivityMonitor> wifiConnectivityMonitorProvider,
      Provider<CountryRepo> countryRepoProvider) {
    return new KafkaComponentFactory(component, applicationProvider, contextProvider, timeSourceProvider, kafkaConfigProvider, userPropertiesProvider, analyticsDataMapperProvider, coroutineContextProvider, httpClientProvider, workManagerProvider, exceptionRecorderProvider, wifiConnectivityMonitorProvider, countryRepoProvider);
  }

  /**
   * The parameter timeSources receives the single TimeSource from timeSourceProvider. The method
   * only forwards its inputs, so other wiring or tests can call it with hand-built instances.
   */
  public static KafkaComponent provideKafkaComponent(AppModule instance, Application application,
      Context context, TimeSource timeSources, KafkaConfigProvider kafkaConfig,
      UserPropertiesProvider userPropertiesProvider,
      AnalyticsDataMapper analyticsDataMapper, CoroutineContext coroutineContext,
      HttpClientProvider httpClientProvider, WorkManagerProvider workManagerProvider,
      ExceptionRecorder exceptionRecorder, WifiConnectivityMonitor wifiConnectivityMonitor,
      CountryRepo countryRepo) {
    // The twelve values go on in the order they arrive, so the module's own parameter order must
    // match this list.
    return Preconditions.checkNotNullFromProvides(instance.provideKafkaComponent(application, context, timeSources, kafkaConfig, userPropertiesProvider, analyticsDataMapper, coroutineContext, httpClientProvider, workManagerProvider, exceptionRecorder, wifiConnectivityMonitor, countryRepo));
  }
}
