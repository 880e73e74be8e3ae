/*
 * Builds the RequestHeaderProvider from a NetworkModule rather than AppModule. It feeds that
 * module six values: a CustomerCacheRepo, SessionIds, a LanguageJsonMapper, a StagingFlashIdRepo,
 * SSLPinningConfigs and a RemoteConfigRepository. get() resolves each provider and calls the
 * long-named static method, which forwards to the module method of the same name and passes its
 * result through checkNotNullFromProvides. Nothing is cached, so each get() resolves all six
 * providers again.
 */
package app.di;

import app.appupdate.RemoteConfigRepository;
import app.network.http.SSLPinningConfigs;
import app.network2.RequestHeaderProvider;
import app.staging.prefs.StagingFlashIdRepo;
import app.state.CustomerCacheRepo;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import hosts.LanguageJsonMapper;
import ids.SessionIds;

/**
 * The names are offset from the types: headerComponent is the NetworkModule, trackerProvider the
 * CustomerCacheRepo, localeProvider SessionIds, userProvider LanguageJsonMapper, tokenProvider
 * StagingFlashIdRepo, sessionProvider SSLPinningConfigs and settingsProvider
 * RemoteConfigRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestHeaderProvidersFactory implements Factory<RequestHeaderProvider> {
  public final NetworkModule headerComponent;

  public final Provider<CustomerCacheRepo> trackerProvider;

  public final Provider<SessionIds> localeProvider;

  public final Provider<LanguageJsonMapper> userProvider;

  public final Provider<StagingFlashIdRepo> tokenProvider;

  public final Provider<SSLPinningConfigs> sessionProvider;

  public final Provider<RemoteConfigRepository> settingsProvider;

  public RequestHeaderProvidersFactory(NetworkModule headerComponent,
      Provider<CustomerCacheRepo> trackerProvider, Provider<SessionIds> localeProvider,
      Provider<LanguageJsonMapper> userProvider, Provider<StagingFlashIdRepo> tokenProvider,
      Provider<SSLPinningConfigs> sessionProvider,
      Provider<RemoteConfigRepository> settingsProvider) {
    this.headerComponent = headerComponent;
    this.trackerProvider = trackerProvider;
    this.localeProvider = localeProvider;
    this.userProvider = userProvider;
    this.tokenProvider = tokenProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public RequestHeaderProvider get() {
    // Arguments are evaluated left to right, so the CustomerCacheRepo is fetched first and the
    // RemoteConfigRepository last. An exception from any provider skips the remaining providers
    // and the module call.
    return requestHeaderProviders$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(headerComponent, trackerProvider.get(), localeProvider.get(), userProvider.get(), tokenProvider.get(), sessionProvider.get(), settingsProvider.get());
  }

  public static RequestHeaderProvidersFactory create(NetworkModule headerComponent,
      Provider<CustomerCacheRepo> trackerProvider, Provider<SessionIds> localeProvider,
      Provider<LanguageJsonMapper> userProvider, Provider<StagingFlashIdRepo> tokenProvider,
      Provider<SSLPinningConfigs> sessionProvider,
      Provider<RemoteConfigRepository> settingsProvider) {
    return new RequestHeaderProvidersFactory(headerComponent, trackerProvider, localeProvider, userProvider, tokenProvider, sessionProvider, settingsProvider);
  }

  // The module method is called by this exact suffixed name, so renaming it on NetworkModule means
  // updating the call below.
  public static RequestHeaderProvider requestHeaderProviders$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
      NetworkModule instance,
      CustomerCacheRepo tracker, SessionIds locale, LanguageJsonMapper user,
      StagingFlashIdRepo token, SSLPinningConfigs session, RemoteConfigRepository settings) {
    return Preconditions.checkNotNullFromProvides(instance.requestHeaderProviders$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(tracker, locale, user, token, session, settings));
  }
}
