/*
 * Builds a second Ktor HttpClient from the NetworkModule using nine dependencies. They are the
 * Chucker interceptor, a request header provider, session ids, host resolver, pinning configs,
 * remote config, coroutine context, network logger and DNS analytics. Unlike the OMS client
 * factory, it takes no customer cache, language mapper or staging flash repo, but it adds a
 * RequestHeaderProvider. get() resolves the nine providers, and the static method forwards them in
 * order to the module. The module's result is returned through
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.logging.NetworkLogger;
import app.appupdate.RemoteConfigRepository;
import app.dns.DnsAnalytics;
import app.network2.RequestHeaderProvider;
import app.network.http.SSLPinningConfigs;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import hosts.HostResolver;
import ids.SessionIds;
import io.ktor.client.HttpClient;
import kotlin.coroutines.CoroutineContext;

public final class UnifiedHttpClientFactory implements Factory<HttpClient> {
  public final NetworkModule module;

  /**
   * Named authProvider but supplies ChuckerInterceptor; it reaches the module as authInterceptor.
   */
  public final Provider<ChuckerInterceptor> authProvider;

  /**
   * omsProvider yields a RequestHeaderProvider, which reaches the module as
   * omsRequestHeaderProvider.
   */
  public final Provider<RequestHeaderProvider> omsProvider;

  public final Provider<SessionIds> sessionIdsProvider;

  public final Provider<HostResolver> hostResolverProvider;

  public final Provider<SSLPinningConfigs> sslPinningConfigsProvider;

  public final Provider<RemoteConfigRepository> remoteConfigProvider;

  /**
   * The coroutine context reaches the module under the parameter name ctx, just as
   * networkLoggerProvider's value arrives as logger.
   */
  public final Provider<CoroutineContext> coroutineContextProvider;

  public final Provider<NetworkLogger> networkLoggerProvider;

  public final Provider<DnsAnalytics> dnsAnalyticsProvider;

  /**
   * The constructor, create and the static method all take the dependencies in the same order.
   * Each provider type differs, so the compiler flags a swapped pair.
   */
  public UnifiedHttpClientFactory(
      NetworkModule module,
      Provider<ChuckerInterceptor> authProvider,
      Provider<RequestHeaderProvider> omsProvider,
      Provider<SessionIds> sessionIdsProvider,
      Provider<HostResolver> hostResolverProvider,
      Provider<SSLPinningConfigs> sslPinningConfigsProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<NetworkLogger> networkLoggerProvider,
      Provider<DnsAnalytics> dnsAnalyticsProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.omsProvider = omsProvider;
    this.sessionIdsProvider = sessionIdsProvider;
    this.hostResolverProvider = hostResolverProvider;
    this.sslPinningConfigsProvider = sslPinningConfigsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.networkLoggerProvider = networkLoggerProvider;
    this.dnsAnalyticsProvider = dnsAnalyticsProvider;
  }

  @Override
  public HttpClient get() {
    // With left-to-right evaluation, authProvider is asked first and dnsAnalyticsProvider last. An
    // exception from sessionIdsProvider, the third, leaves six providers unresolved and the module
    // uncalled.
    return provideUnifiedHttpClient$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(module, authProvider.get(), omsProvider.get(), sessionIdsProvider.get(), hostResolverProvider.get(), sslPinningConfigsProvider.get(), remoteConfigProvider.get(), coroutineContextProvider.get(), networkLoggerProvider.get(), dnsAnalyticsProvider.get());
  }

  public static UnifiedHttpClientFactory create(NetworkModule module,
      Provider<ChuckerInterceptor> authProvider, Provider<RequestHeaderProvider> omsProvider,
      Provider<SessionIds> sessionIdsProvider, Provider<HostResolver> hostResolverProvider,
      Provider<SSLPinningConfigs> sslPinningConfigsProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<NetworkLogger> networkLoggerProvider, Provider<DnsAnalytics> dnsAnalyticsProvider) {
    return new UnifiedHttpClientFactory(module, authProvider, omsProvider, sessionIdsProvider, hostResolverProvider, sslPinningConfigsProvider, remoteConfigProvider, coroutineContextProvider, networkLoggerProvider, dnsAnalyticsProvider);
  }

  /**
   * Works with values that are already resolved, so it can build a client without any providers.
   * It contributes only the Preconditions step around the module call.
   */
  public static HttpClient provideUnifiedHttpClient$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
      NetworkModule instance, ChuckerInterceptor authInterceptor,
      RequestHeaderProvider omsRequestHeaderProvider, SessionIds sessionIds,
      HostResolver hostResolver, SSLPinningConfigs sslPinningConfigs,
      RemoteConfigRepository remoteConfig, CoroutineContext ctx, NetworkLogger logger,
      DnsAnalytics dnsAnalytics) {
    // Arguments are forwarded by position, so the module's parameter order must match this call.
    return Preconditions.checkNotNullFromProvides(instance.provideUnifiedHttpClient$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(authInterceptor, omsRequestHeaderProvider, sessionIds, hostResolver, sslPinningConfigs, remoteConfig, ctx, logger, dnsAnalytics));
  }
}
