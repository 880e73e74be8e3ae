/*
 * Builds the app's networking objects for Dagger: a Retrofit OrderApi over one shared
 * OkHttpClient, several Ktor HttpClient instances each aimed at a HostResolver host type, and the
 * helpers those clients depend on. Each Ktor client except the basic one gets its settings from
 * the private buildClientConfig helper, which combines build settings, session ids, pinning
 * settings and three values from RemoteConfigRepository. Most providers are singletons, so each
 * client, its interceptor chain and its config are built once on first injection and then shared.
 * provideOMSRetrofit, provideApiLogger, provideJson and provideSSLPinningConfig are unscoped.
 */
package app.di

import analytics.AnalyticsEventPublisher
import app.api.orders.OrderApi
import app.appupdate.RemoteConfigRepository
import app.common2.JsonSerializer
import app.customer4.AppConfig
import app.dns.DnsAnalytics
import app.environment3.isStaging
import app.json.JsonHolder
import app.language4.LocaleSettings
import app.logging.ApiLoggerImpl
import app.logging.NetworkLogger
import app.network.http.SSLPinningConfigs
import app.network.interceptors.ConnectivityInterceptor
import app.network.interceptors.HostRewriteInterceptor
import app.network.interceptors.IdsParamInterceptor
import app.network.interceptors.PreferredLanguageInterceptor
import app.network.interceptors.StagingFlashInterceptor
import app.network.interceptors.TracingInterceptor
import app.network2.HttpClientFactory
import app.network2.HttpClientProvider
import app.network2.NetworkClientConfig
import app.network2.OkHttpClientProvider
import app.network2.RequestHeaderProvider
import app.prefs3.CustomerPrefs
import app.staging.prefs.StagingFlashIdRepo
import app.state.CustomerCacheRepo
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.zenrevan.android.customerapp.PorterApplication
import com.zenrevan.android.customerapp.config.ConfigProvider
import dagger.Module
import dagger.Provides
import hosts.HostResolver
import hosts.LanguageJsonMapper
import ids.SessionIds
import `in`.porter.customerapp.shared.base.platform.BuildConfig
import io.ktor.client.HttpClient
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import okhttp3.OkHttpClient
import kotlinx.serialization.json.Json
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@Module
class NetworkModule {

  @Provides
  internal fun provideOMSRetrofit(
    objectMapper: JsonSerializer,
    okHttpClient: OkHttpClient
  ): Retrofit {
    // The Jackson converter reuses the ObjectMapper held by the injected JsonSerializer. Calls run
    // through the singleton OkHttpClient from provideOkHttpClient, so they pass its whole
    // interceptor chain. This provider is unscoped, so each injection builds a new Retrofit, but
    // the singleton OrderApi below asks for one only once.
    return Retrofit.Builder()
      .addConverterFactory(JacksonConverterFactory.create(objectMapper.objectMapper))
      .client(okHttpClient)
      .baseUrl("http://localhost/").build()
  }

  @Provides
  @Singleton
  internal fun provideCustomerApiInterface(
    retrofit: Retrofit
  ): OrderApi{
    // Retrofit generates the OrderApi implementation from its annotated interface, and endpoint
    // paths resolve against the base URL set above.
    return retrofit.create(OrderApi::class.java)
  }

  @Provides
  fun provideApiLogger(): NetworkLogger = ApiLoggerImpl()

  @Provides
  internal fun provideJson(): Json = JsonHolder.json

  @Provides
  @Singleton
  internal fun provideUnifiedHttpClient(
    interceptor: ChuckerInterceptor,
    requestHeaderProvider: RequestHeaderProvider,
    idsRepo: SessionIds,
    getHost: HostResolver,
    sslPinningConfigs: SSLPinningConfigs,
    remoteConfigRepo: RemoteConfigRepository,
    coroutineContext: @JvmSuppressWildcards CoroutineContext,
    apiLogger: NetworkLogger,
    dnsAnalytics: DnsAnalytics,
  ): HttpClient {
    // HttpClientProvider is constructed first and then invoked as a function with the per-client
    // arguments. Unlike the three OkHttpClientProvider clients, it gets no host type, cache repo,
    // language mapper or staging repo, and receives the RequestHeaderProvider instead. The user
    // agent puts the app identifier in front of the platform's http.agent system property. If that
    // property is unset, the let yields null and null is passed on.
    return HttpClientProvider(
      interceptor,
      coroutineContext,
      dnsAnalytics,
    )(
      getHost = getHost,
      config = buildClientConfig(
        AppConfig.buildConfig,
        idsRepo,
        sslPinningConfigs,
        remoteConfigRepo = remoteConfigRepo
      ),
      userAgent = System.getProperty("http.agent")?.let { agent ->
        "com.zenrevan.android.customerapp/6.41.3 $agent"
      },
      apiLogger = apiLogger,
      requestHeaderProvider = requestHeaderProvider
    )
  }


  @Provides
  @Singleton
  internal fun provideBasicHttpClient(apiLogger: NetworkLogger): HttpClient {
    // Built from the logger alone, without the host resolver, config or header inputs the other
    // clients use.
    return HttpClientFactory.create(apiLogger)
  }

  // The full Chucker interceptor is only built for debug or staging builds
  @Provides
  @Singleton
  internal fun provideChuckerInterceptor(
    app: PorterApplication,
    buildConfig: BuildConfig
  ): ChuckerInterceptor =
    if (buildConfig.debugMode || buildConfig.buildType.isStaging) {
      ChuckerInterceptor.Builder(app.applicationContext).build()
    } else {
      // Release builds still get a ChuckerInterceptor, created directly through the constructor
      // rather than the Builder. This lets every consumer depend on the type whatever the build
      // type is.
      ChuckerInterceptor(app.applicationContext)
    }

  @Provides
  @Singleton
  internal fun provideGatewayHttpClient(
    interceptor: ChuckerInterceptor,
    idsRepo: SessionIds,
    customerCacheRepo: CustomerCacheRepo,
    getHost: HostResolver,
    preferredLanguageJsonMapper: LanguageJsonMapper,
    sslPinningConfigs: SSLPinningConfigs,
    remoteConfigRepo: RemoteConfigRepository,
    stagingFlashIdRepo: StagingFlashIdRepo,
    coroutineContext: @JvmSuppressWildcards CoroutineContext,
    apiLogger: NetworkLogger,
    dnsAnalytics: DnsAnalytics,
  ): HttpClient {
    // Takes the same inputs as the CMS and OMS clients and differs only in hostType
    // (CUSTOMERAPP_GATEWAY here) and staging = true. preferredLanguageJsonMapper is passed
    // positionally among named arguments, which Kotlin allows only while it stays in its declared
    // parameter position.
    return OkHttpClientProvider(
      interceptor,
      coroutineContext,
      dnsAnalytics,
    )(
      hostType = HostResolver.HostType.CUSTOMERAPP_GATEWAY,
      getHost = getHost,
      config = buildClientConfig(
        AppConfig.buildConfig,
        idsRepo,
        sslPinningConfigs,
        remoteConfigRepo = remoteConfigRepo
      ),
      customerCacheRepo = customerCacheRepo,
      preferredLanguageJsonMapper,
      userAgent = System.getProperty("http.agent")?.let { agent ->
        "com.zenrevan.android.customerapp/6.41.3 $agent"
      },
      stagingFlashIdRepo = stagingFlashIdRepo,
      apiLogger = apiLogger,
      staging = true
    )
  }

  @Provides
  @Singleton
  internal fun providePreferredLanguageJsonMapper(appLanguageRepo: LocaleSettings):
    LanguageJsonMapper {
    // Being a singleton, one mapper is shared by the gateway, CMS and OMS clients and by
    // RequestHeaderProvider.
    return LanguageJsonMapper(appLanguageRepo)
  }

  @Provides
  @Singleton
  internal fun provideNestPlatformHttpClient(
    interceptor: ChuckerInterceptor,
    idsRepo: SessionIds,
    customerCacheRepo: CustomerCacheRepo,
    getHost: HostResolver,
    preferredLanguageJsonMapper: LanguageJsonMapper,
    sslPinningConfigs: SSLPinningConfigs,
    remoteConfigRepo: RemoteConfigRepository,
    coroutineContext: @JvmSuppressWildcards CoroutineContext,
    apiLogger: NetworkLogger,
    stagingFlashIdRepo: StagingFlashIdRepo,
    dnsAnalytics: DnsAnalytics,
  ): HttpClient {
    // Same inputs as the gateway client, with hostType CMS_GATEWAY. This is the only
    // OkHttpClientProvider client built with staging = false.
    return OkHttpClientProvider(
      interceptor,
      coroutineContext,
      dnsAnalytics,
    )(
      hostType = HostResolver.HostType.CMS_GATEWAY,
      getHost = getHost,
      config = buildClientConfig(
        AppConfig.buildConfig,
        idsRepo,
        sslPinningConfigs,
        remoteConfigRepo = remoteConfigRepo
      ),
      customerCacheRepo = customerCacheRepo,
      preferredLanguageJsonMapper,
      userAgent = System.getProperty("http.agent")?.let { agent ->
        "com.zenrevan.android.customerapp/6.41.3 $agent"
      },
      stagingFlashIdRepo = stagingFlashIdRepo,
      apiLogger = apiLogger,
      staging = false
    )
  }


  @Provides
  @Singleton
  internal fun provideOkHttpClient(
    app: PorterApplication,
    connectivityInterceptor: ConnectivityInterceptor,
    loggingInterceptor: TracingInterceptor,
    idSettingInterceptor: IdsParamInterceptor,
    prefsMigrationUseCases: CustomerPrefs,
    omsHostSelectionInterceptor: HostRewriteInterceptor,
    preferedLanguageInterceptor: PreferredLanguageInterceptor,
    chuckerInterceptor: ChuckerInterceptor,
    sslPinningConfigs: SSLPinningConfigs,
    stagingFlashIdInterceptor: StagingFlashInterceptor,
  ): OkHttpClient {
    // One 30-second value is used for the connect, write and read timeouts below. These fixed
    // timeouts are separate from the remote httpTimeoutConfig that buildClientConfig hands to the
    // Ktor clients.
    val timeoutInSeconds: Long = 30

    val builder = OkHttpClient.Builder()
    // OkHttp runs application interceptors in the order they are added, so a request passes host
    // rewrite first and the staging flash interceptor last, and the response comes back in
    // reverse. Chucker therefore records the request after the language, connectivity, id and
    // tracing interceptors have changed it, but before StagingFlashInterceptor runs. Reordering
    // these lines changes what each interceptor sees.
    builder.addInterceptor(omsHostSelectionInterceptor)
    builder.addInterceptor(preferedLanguageInterceptor)
    builder.addInterceptor(connectivityInterceptor)
    builder.addInterceptor(idSettingInterceptor)
    builder.addInterceptor(loggingInterceptor)
    builder.addInterceptor(chuckerInterceptor)
    builder.addInterceptor(stagingFlashIdInterceptor)
    builder.connectTimeout(timeoutInSeconds, TimeUnit.SECONDS)
    builder.writeTimeout(timeoutInSeconds, TimeUnit.SECONDS)
    builder.readTimeout(timeoutInSeconds, TimeUnit.SECONDS)
    // The preference is read once, while the client is built. Because the client is a singleton, a
    // later change to the preference does not reach this client.
    builder.retryOnConnectionFailure(prefsMigrationUseCases.readOkHttpRetriesEnabled())

    return builder.build()
  }

  @Provides
  @Singleton
  internal fun provideOmsHttpClient(
    interceptor: ChuckerInterceptor,
    idsRepo: SessionIds,
    customerCacheRepo: CustomerCacheRepo,
    getHost: HostResolver,
    preferredLanguageJsonMapper: LanguageJsonMapper,
    sslPinningConfigs: SSLPinningConfigs,
    remoteConfigRepo: RemoteConfigRepository,
    stagingFlashIdRepo: StagingFlashIdRepo,
    coroutineContext: @JvmSuppressWildcards CoroutineContext,
    apiLogger: NetworkLogger,
    dnsAnalytics: DnsAnalytics,
  ): HttpClient {
    // Same inputs as the gateway client, with hostType OMS and staging = true.
    return OkHttpClientProvider(
      interceptor,
      coroutineContext,
      dnsAnalytics,
    )(
      hostType = HostResolver.HostType.OMS,
      getHost = getHost,
      config = buildClientConfig(
        AppConfig.buildConfig,
        idsRepo,
        sslPinningConfigs,
        remoteConfigRepo = remoteConfigRepo
      ),
      customerCacheRepo = customerCacheRepo,
      preferredLanguageJsonMapper,
      userAgent = System.getProperty("http.agent")?.let { agent ->
        "com.zenrevan.android.customerapp/6.41.3 $agent"
      },
      stagingFlashIdRepo = stagingFlashIdRepo,
      apiLogger = apiLogger,
      staging = true
    )
  }


  /**
   * This is not scoped, so each injection gets a new SSLPinningConfigs instance.
   */
  @Provides
  internal fun provideSSLPinningConfig(
    remoteConfigRepo: RemoteConfigRepository,
  ): SSLPinningConfigs {
    return SSLPinningConfigs(
      canEnableSSLPinning = false,
      pins = ConfigProvider.sslPins,
    )
  }

  @Provides
  @Singleton
  internal fun requestHeaderProviders(
    customerCacheRepo: CustomerCacheRepo,
    idsRepo: SessionIds,
    preferredLanguageJsonMapper: LanguageJsonMapper,
    stagingFlashIdRepo: StagingFlashIdRepo,
    sslPinningConfigs: SSLPinningConfigs,
    remoteConfigRepo: RemoteConfigRepository,
  ): RequestHeaderProvider {
    // Builds its own NetworkClientConfig through buildClientConfig. It is a separate object from
    // the one the unified client receives, even though both come from the same inputs. The unified
    // HttpClient consumes this provider.
    return RequestHeaderProvider(
      customerCacheRepo,
      buildClientConfig(
        buildConfig = AppConfig.buildConfig,
        ids = idsRepo,
        sslPinningConfigs = sslPinningConfigs,
        remoteConfigRepo = remoteConfigRepo
      ),
      preferredLanguageJsonMapper,
      stagingFlashIdRepo
    )
  }

  @Provides
  @Singleton
  fun provideDnsAnalytics(
    eventPublisher : AnalyticsEventPublisher,
    remoteConfigRepo: RemoteConfigRepository,
  ) : DnsAnalytics = DnsAnalytics(eventPublisher, remoteConfigRepo)

  companion object {
    // Reads remoteConfigRepo.remoteConfig three times and takes whatever each property holds at
    // that moment. Because most callers are singletons, these reads happen when each client is
    // first built. Each call constructs a new NetworkClientConfig, so no two clients share a
    // config instance.
    private fun buildClientConfig(
      buildConfig: BuildConfig,
      ids: SessionIds,
      sslPinningConfigs: SSLPinningConfigs,
      remoteConfigRepo: RemoteConfigRepository,
    ): NetworkClientConfig {
      return NetworkClientConfig(
        buildConfig = buildConfig,
        idsRepo = ids,
        sslPinningConfigs = sslPinningConfigs,
        httpTimeoutConfig = remoteConfigRepo.remoteConfig.httpTimeoutConfig,
        canEnableCustomDns = remoteConfigRepo.remoteConfig.canEnableCustomDns,
        dnsResolverConfig = remoteConfigRepo.remoteConfig.dnsResolverConfig,
      )
    }
  }
}
