/*
 * Assembles the NestPlatform Ktor HttpClient from eleven resolved dependencies via NetworkModule's
 * NestPlatform client method, returning it through Preconditions.checkNotNullFromProvides. It
 * takes the same types as GatewayHttpClientFactory, but here StagingFlashIdRepo comes after
 * NetworkLogger rather than after RemoteConfigRepository, in the constructor, create(), get() and
 * the static method alike. Because every dependency has its own type, a misplaced argument fails
 * to compile instead of miswiring.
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

public final class NestPlatformHttpClientFactory implements Factory<HttpClient> {
    public final NetworkModule networkModule;

    /**
     * Field names do not match their types: authProvider holds the ChuckerInterceptor,
     * deviceProvider the CustomerCacheRepo, hostConfigProvider the LanguageJsonMapper and
     * interceptorProvider the SSLPinningConfigs.
     */
    public final Provider<ChuckerInterceptor> authProvider;

    public final Provider<SessionIds> sessionProvider;

    public final Provider<CustomerCacheRepo> deviceProvider;

    public final Provider<HostResolver> hostProvider;

    public final Provider<LanguageJsonMapper> hostConfigProvider;

    public final Provider<SSLPinningConfigs> interceptorProvider;

    public final Provider<RemoteConfigRepository> logConfigProvider;

    /**
     * Holds the CoroutineContext that becomes dispatcherIO; it is not an HTTP client.
     */
    public final Provider<CoroutineContext> clientProvider;

    /**
     * Holds the NetworkLogger, passed right before the StagingFlashIdRepo.
     */
    public final Provider<NetworkLogger> cookieProvider;

    /**
     * Holds the StagingFlashIdRepo, placed after the NetworkLogger in every parameter list of this
     * class.
     */
    public final Provider<StagingFlashIdRepo> tokenProvider;

    /**
     * Holds the DnsAnalytics, the last argument everywhere.
     */
    public final Provider<DnsAnalytics> retryProvider;

    public NestPlatformHttpClientFactory(NetworkModule networkModule,
            Provider<ChuckerInterceptor> authProvider, Provider<SessionIds> sessionProvider,
            Provider<CustomerCacheRepo> deviceProvider, Provider<HostResolver> hostProvider,
            Provider<LanguageJsonMapper> hostConfigProvider,
            Provider<SSLPinningConfigs> interceptorProvider,
            Provider<RemoteConfigRepository> logConfigProvider,
            Provider<CoroutineContext> clientProvider, Provider<NetworkLogger> cookieProvider,
            Provider<StagingFlashIdRepo> tokenProvider, Provider<DnsAnalytics> retryProvider) {
        this.networkModule = networkModule;
        this.authProvider = authProvider;
        this.sessionProvider = sessionProvider;
        this.deviceProvider = deviceProvider;
        this.hostProvider = hostProvider;
        this.hostConfigProvider = hostConfigProvider;
        this.interceptorProvider = interceptorProvider;
        this.logConfigProvider = logConfigProvider;
        this.clientProvider = clientProvider;
        this.cookieProvider = cookieProvider;
        this.tokenProvider = tokenProvider;
        this.retryProvider = retryProvider;
    }

    @Override
    public HttpClient get() {
        // Resolves all eleven providers on each call, left to right in constructor order; an
        // exception from one stops the build before later providers are asked, and no resolved
        // value is kept between calls.
        return provideNestPlatformHttpClient$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
                networkModule,
                authProvider.get(),
                sessionProvider.get(),
                deviceProvider.get(),
                hostProvider.get(),
                hostConfigProvider.get(),
                interceptorProvider.get(),
                logConfigProvider.get(),
                clientProvider.get(),
                cookieProvider.get(),
                tokenProvider.get(),
                retryProvider.get());
    }

    public static NestPlatformHttpClientFactory create(NetworkModule networkModule,
            Provider<ChuckerInterceptor> authProvider, Provider<SessionIds> sessionProvider,
            Provider<CustomerCacheRepo> deviceProvider, Provider<HostResolver> hostProvider,
            Provider<LanguageJsonMapper> hostConfigProvider,
            Provider<SSLPinningConfigs> interceptorProvider,
            Provider<RemoteConfigRepository> logConfigProvider,
            Provider<CoroutineContext> clientProvider, Provider<NetworkLogger> cookieProvider,
            Provider<StagingFlashIdRepo> tokenProvider, Provider<DnsAnalytics> retryProvider) {
        return new NestPlatformHttpClientFactory(networkModule, authProvider, sessionProvider, deviceProvider, hostProvider, hostConfigProvider, interceptorProvider, logConfigProvider, clientProvider, cookieProvider, tokenProvider, retryProvider);
    }

    /**
     * Callers with already resolved dependencies can use this directly; the parameters carry role
     * names such as dispatcherIO and authInterceptor rather than the field names.
     */
    public static HttpClient provideNestPlatformHttpClient$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
            NetworkModule instance, ChuckerInterceptor authInterceptor, SessionIds sessionIds,
            CustomerCacheRepo customerCacheRepository, HostResolver hostResolver,
            LanguageJsonMapper hostConfig, SSLPinningConfigs sslPinningConfigs,
            RemoteConfigRepository remoteConfigRepo, CoroutineContext dispatcherIO,
            NetworkLogger networkLogger, StagingFlashIdRepo stagingFlashIdRepo,
            DnsAnalytics dnsAnalytics) {
        return Preconditions.checkNotNullFromProvides(instance.provideNestPlatformHttpClient$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(authInterceptor, sessionIds, customerCacheRepository, hostResolver, hostConfig, sslPinningConfigs, remoteConfigRepo, dispatcherIO, networkLogger, stagingFlashIdRepo, dnsAnalytics));
    }
}
