/*
 * Assembles the gateway Ktor HttpClient by resolving eleven dependencies and passing them to
 * NetworkModule's gateway client method, whose result goes through
 * Preconditions.checkNotNullFromProvides. The constructor and create() take the providers in one
 * fixed order, get() resolves them in that same order, and the static method receives the resolved
 * values under names describing their role rather than the field names.
 * NestPlatformHttpClientFactory takes the same types but puts StagingFlashIdRepo in a different
 * slot, so argument lists must not be copied between the two.
 */
package app.di;

import app.appupdate.RemoteConfigRepository;
import app.dns.DnsAnalytics;
import app.logging.NetworkLogger;
import app.network.http.SSLPinningConfigs;
import app.staging.prefs.StagingFlashIdRepo;
import app.state.CustomerCacheRepo;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import kotlin.coroutines.CoroutineContext;
import hosts.HostResolver;
import hosts.LanguageJsonMapper;
import ids.SessionIds;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import io.ktor.client.HttpClient;

public final class GatewayHttpClientFactory implements Factory<HttpClient> {
    public final NetworkModule networkModule;

    /**
     * Field names do not follow the types they hold; for example, interceptorProvider carries
     * SSLPinningConfigs. Wire by type, not by name.
     */
    public final Provider<ChuckerInterceptor> authProvider;

    public final Provider<SessionIds> sessionProvider;

    /**
     * Holds the CustomerCacheRepo, which the module receives as customerCacheRepository.
     */
    public final Provider<CustomerCacheRepo> deviceProvider;

    public final Provider<HostResolver> hostProvider;

    /**
     * Supplies a LanguageJsonMapper, which reaches the module as hostConfig.
     */
    public final Provider<LanguageJsonMapper> hostConfigProvider;

    public final Provider<SSLPinningConfigs> interceptorProvider;

    public final Provider<RemoteConfigRepository> logConfigProvider;

    /**
     * Holds the CoroutineContext that reaches the module as dispatcherIO; it is not an HTTP
     * client.
     */
    public final Provider<CoroutineContext> clientProvider;

    /**
     * Holds the NetworkLogger.
     */
    public final Provider<NetworkLogger> cookieProvider;

    /**
     * Holds the StagingFlashIdRepo, which sits between the RemoteConfigRepository and the
     * CoroutineContext in every parameter list of this class.
     */
    public final Provider<StagingFlashIdRepo> tokenProvider;

    /**
     * Holds the DnsAnalytics, the last argument everywhere.
     */
    public final Provider<DnsAnalytics> retryProvider;

    public GatewayHttpClientFactory(NetworkModule networkModule,
            Provider<ChuckerInterceptor> authProvider, Provider<SessionIds> sessionProvider,
            Provider<CustomerCacheRepo> deviceProvider, Provider<HostResolver> hostProvider,
            Provider<LanguageJsonMapper> hostConfigProvider,
            Provider<SSLPinningConfigs> interceptorProvider,
            Provider<RemoteConfigRepository> logConfigProvider,
            Provider<StagingFlashIdRepo> tokenProvider,
            Provider<CoroutineContext> clientProvider, Provider<NetworkLogger> cookieProvider,
            Provider<DnsAnalytics> retryProvider) {
        this.networkModule = networkModule;
        this.authProvider = authProvider;
        this.sessionProvider = sessionProvider;
        this.deviceProvider = deviceProvider;
        this.hostProvider = hostProvider;
        this.hostConfigProvider = hostConfigProvider;
        this.interceptorProvider = interceptorProvider;
        this.logConfigProvider = logConfigProvider;
        this.tokenProvider = tokenProvider;
        this.clientProvider = clientProvider;
        this.cookieProvider = cookieProvider;
        this.retryProvider = retryProvider;
    }

    @Override
    public HttpClient get() {
        // Each provider is resolved on every call, left to right in the argument order Java
        // guarantees; if one resolution throws, the client is not built and no later provider is
        // asked. Because every dependency has its own type, a misplaced argument fails to compile
        // instead of miswiring.
        return provideGatewayHttpClient$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
                networkModule,
                authProvider.get(),
                sessionProvider.get(),
                deviceProvider.get(),
                hostProvider.get(),
                hostConfigProvider.get(),
                interceptorProvider.get(),
                logConfigProvider.get(),
                tokenProvider.get(),
                clientProvider.get(),
                cookieProvider.get(),
                retryProvider.get());
    }

    public static GatewayHttpClientFactory create(NetworkModule networkModule,
            Provider<ChuckerInterceptor> authProvider, Provider<SessionIds> sessionProvider,
            Provider<CustomerCacheRepo> deviceProvider, Provider<HostResolver> hostProvider,
            Provider<LanguageJsonMapper> hostConfigProvider,
            Provider<SSLPinningConfigs> interceptorProvider,
            Provider<RemoteConfigRepository> logConfigProvider,
            Provider<StagingFlashIdRepo> tokenProvider,
            Provider<CoroutineContext> clientProvider, Provider<NetworkLogger> cookieProvider,
            Provider<DnsAnalytics> retryProvider) {
        return new GatewayHttpClientFactory(networkModule, authProvider, sessionProvider, deviceProvider, hostProvider, hostConfigProvider, interceptorProvider, logConfigProvider, tokenProvider, clientProvider, cookieProvider, retryProvider);
    }

    /**
     * Usable without a factory instance when the caller already holds every resolved dependency;
     * the order matches the constructor, with StagingFlashIdRepo right after
     * RemoteConfigRepository.
     */
    public static HttpClient provideGatewayHttpClient$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
            NetworkModule instance, ChuckerInterceptor authInterceptor, SessionIds sessionIds,
            CustomerCacheRepo customerCacheRepository, HostResolver hostResolver,
            LanguageJsonMapper hostConfig, SSLPinningConfigs sslPinningConfigs,
            RemoteConfigRepository remoteConfigRepo, StagingFlashIdRepo stagingFlashIdRepo,
            CoroutineContext dispatcherIO, NetworkLogger networkLogger,
            DnsAnalytics dnsAnalytics) {
        return Preconditions.checkNotNullFromProvides(instance.provideGatewayHttpClient$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(authInterceptor, sessionIds, customerCacheRepository, hostResolver, hostConfig, sslPinningConfigs, remoteConfigRepo, stagingFlashIdRepo, dispatcherIO, networkLogger, dnsAnalytics));
    }
}
