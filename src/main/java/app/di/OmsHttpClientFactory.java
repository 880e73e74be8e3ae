/*
 * Builds the Ktor HttpClient returned by the NetworkModule's OMS client method, using eleven
 * dependencies. They are the Chucker interceptor, session ids, customer cache, host resolver,
 * language mapper, pinning configs, remote config, staging flash id repo, coroutine context,
 * network logger and DNS analytics. get() resolves all eleven providers, and the static method
 * forwards them in order to the module. The module's client is returned through
 * Preconditions.checkNotNullFromProvides. The factory holds no client, so every get() asks the
 * module again.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.logging.NetworkLogger;
import app.appupdate.RemoteConfigRepository;
import app.dns.DnsAnalytics;
import app.network.http.SSLPinningConfigs;
import app.staging.prefs.StagingFlashIdRepo;
import app.state.CustomerCacheRepo;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import hosts.HostResolver;
import hosts.LanguageJsonMapper;
import ids.SessionIds;
import io.ktor.client.HttpClient;
import kotlin.coroutines.CoroutineContext;

public final class OmsHttpClientFactory implements Factory<HttpClient> {
  public final NetworkModule module;

  public final Provider<ChuckerInterceptor> chainInterceptorProvider;

  /**
   * SessionIds is the same type that IdsRepoFactory supplies.
   */
  public final Provider<SessionIds> sessionIdsProvider;

  public final Provider<CustomerCacheRepo> customerCacheRepoProvider;

  public final Provider<HostResolver> hostResolverProvider;

  /**
   * Despite its name, this provider yields a LanguageJsonMapper, the type
   * PreferredLanguageJsonMapperFactory produces, and not a LocaleSettings.
   */
  public final Provider<LanguageJsonMapper> languageProvider;

  public final Provider<SSLPinningConfigs> sslPinningConfigsProvider;

  /**
   * RemoteConfigRepository is passed in alongside SSLPinningConfigs, which SSLPinningConfigFactory
   * derives from this same type.
   */
  public final Provider<RemoteConfigRepository> remoteConfigProvider;

  public final Provider<StagingFlashIdRepo> stagingFlashIdRepoProvider;

  public final Provider<CoroutineContext> coroutineContextProvider;

  public final Provider<NetworkLogger> networkLoggerProvider;

  public final Provider<DnsAnalytics> dnsAnalyticsProvider;

  /**
   * The module comes first and then the eleven providers, in the same order as in create and the
   * static method. Every provider type differs, so the compiler rejects a swapped pair.
   */
  public OmsHttpClientFactory(
      NetworkModule module,
      Provider<ChuckerInterceptor> chainInterceptorProvider,
      Provider<SessionIds> sessionIdsProvider,
      Provider<CustomerCacheRepo> customerCacheRepoProvider,
      Provider<HostResolver> hostResolverProvider,
      Provider<LanguageJsonMapper> languageProvider,
      Provider<SSLPinningConfigs> sslPinningConfigsProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider,
      Provider<StagingFlashIdRepo> stagingFlashIdRepoProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<NetworkLogger> networkLoggerProvider,
      Provider<DnsAnalytics> dnsAnalyticsProvider) {
    this.module = module;
    this.chainInterceptorProvider = chainInterceptorProvider;
    this.sessionIdsProvider = sessionIdsProvider;
    this.customerCacheRepoProvider = customerCacheRepoProvider;
    this.hostResolverProvider = hostResolverProvider;
    this.languageProvider = languageProvider;
    this.sslPinningConfigsProvider = sslPinningConfigsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.stagingFlashIdRepoProvider = stagingFlashIdRepoProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.networkLoggerProvider = networkLoggerProvider;
    this.dnsAnalyticsProvider = dnsAnalyticsProvider;
  }

  @Override
  public HttpClient get() {
    // Arguments resolve left to right, from chainInterceptorProvider to dnsAnalyticsProvider. An
    // exception from hostResolverProvider, the fourth provider, means the remaining seven are
    // never asked and the module is not called.
    return provideOmsHttpClient$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(module, chainInterceptorProvider.get(), sessionIdsProvider.get(), customerCacheRepoProvider.get(), hostResolverProvider.get(), languageProvider.get(), sslPinningConfigsProvider.get(), remoteConfigProvider.get(), stagingFlashIdRepoProvider.get(), coroutineContextProvider.get(), networkLoggerProvider.get(), dnsAnalyticsProvider.get());
  }

  public static OmsHttpClientFactory create(NetworkModule module,
      Provider<ChuckerInterceptor> chainInterceptorProvider,
      Provider<SessionIds> sessionIdsProvider,
      Provider<CustomerCacheRepo> customerCacheRepoProvider,
      Provider<HostResolver> hostResolverProvider,
      Provider<LanguageJsonMapper> languageProvider,
      Provider<SSLPinningConfigs> sslPinningConfigsProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider,
      Provider<StagingFlashIdRepo> stagingFlashIdRepoProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<NetworkLogger> networkLoggerProvider, Provider<DnsAnalytics> dnsAnalyticsProvider) {
    return new OmsHttpClientFactory(module, chainInterceptorProvider, sessionIdsProvider, customerCacheRepoProvider, hostResolverProvider, languageProvider, sslPinningConfigsProvider, remoteConfigProvider, stagingFlashIdRepoProvider, coroutineContextProvider, networkLoggerProvider, dnsAnalyticsProvider);
  }

  /**
   * The parameter sslPinningConfig receives the SSLPinningConfigs value. The method adds only the
   * Preconditions step around the module call, so it can be used with hand-built inputs.
   */
  public static HttpClient provideOmsHttpClient$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
      NetworkModule instance, ChuckerInterceptor chainInterceptor, SessionIds sessionIds,
      CustomerCacheRepo customerCacheRepo, HostResolver hostResolver,
      LanguageJsonMapper language, SSLPinningConfigs sslPinningConfig,
      RemoteConfigRepository remoteConfig, StagingFlashIdRepo stagingFlashIdRepo,
      CoroutineContext coroutineContext, NetworkLogger networkLogger,
      DnsAnalytics dnsAnalytics) {
    // Values are forwarded by position, so the module's parameter list must match this order slot
    // by slot.
    return Preconditions.checkNotNullFromProvides(instance.provideOmsHttpClient$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(chainInterceptor, sessionIds, customerCacheRepo, hostResolver, language, sslPinningConfig, remoteConfig, stagingFlashIdRepo, coroutineContext, networkLogger, dnsAnalytics));
  }
}
