/*
 * Builds the app's OkHttpClient from a NetworkModule and ten providers. Seven of them are request
 * interceptors; the other three are customer preferences, SSL pinning configs and the application
 * object. get() resolves every provider in argument order and passes the values to the static
 * provide method. That method forwards them to the module and returns its client through
 * Preconditions.checkNotNullFromProvides. This class only gathers and forwards the interceptors
 * and adds none of its own.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.network.interceptors.ConnectivityInterceptor;
import app.network.interceptors.HostRewriteInterceptor;
import app.network.interceptors.IdsParamInterceptor;
import app.network.interceptors.PreferredLanguageInterceptor;
import app.network.interceptors.StagingFlashInterceptor;
import app.network.interceptors.TracingInterceptor;
import app.network.http.SSLPinningConfigs;
import app.prefs3.CustomerPrefs;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.zenrevan.android.customerapp.PorterApplication;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The module here is a NetworkModule, unlike the AppModule used by the app-level factories. Its
   * method is only invoked when get() runs, so a null module fails there and not at construction.
   */
  public final NetworkModule module;

  /**
   * Although the name has no Provider suffix, this field holds a Provider; get() must be called on
   * it to obtain the application object.
   */
  public final Provider<PorterApplication> application;

  public final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  public final Provider<TracingInterceptor> tracingInterceptorProvider;

  public final Provider<IdsParamInterceptor> idsParamInterceptorProvider;

  public final Provider<CustomerPrefs> customerPrefsProvider;

  public final Provider<HostRewriteInterceptor> hostRewriteInterceptorProvider;

  public final Provider<PreferredLanguageInterceptor> preferredLanguageInterceptorProvider;

  /**
   * Supplies the ChuckerInterceptor, which reaches the module as the chainInterceptor argument.
   */
  public final Provider<ChuckerInterceptor> chainInterceptorProvider;

  /**
   * This is resolved on every get(), so a client built later receives whatever SSLPinningConfigs
   * the provider returns at that moment.
   */
  public final Provider<SSLPinningConfigs> sslPinningConfigsProvider;

  public final Provider<StagingFlashInterceptor> stagingFlashInterceptorProvider;

  /**
   * The constructor only stores the module and the ten providers. Nothing is resolved or validated
   * here, so it does not matter whether the dependencies exist yet.
   */
  public OkHttpClientFactory(
      NetworkModule module,
      Provider<PorterApplication> application,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<TracingInterceptor> tracingInterceptorProvider,
      Provider<IdsParamInterceptor> idsParamInterceptorProvider,
      Provider<CustomerPrefs> customerPrefsProvider,
      Provider<HostRewriteInterceptor> hostRewriteInterceptorProvider,
      Provider<PreferredLanguageInterceptor> preferredLanguageInterceptorProvider,
      Provider<ChuckerInterceptor> chainInterceptorProvider,
      Provider<SSLPinningConfigs> sslPinningConfigsProvider,
      Provider<StagingFlashInterceptor> stagingFlashInterceptorProvider) {
    this.module = module;
    this.application = application;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.tracingInterceptorProvider = tracingInterceptorProvider;
    this.idsParamInterceptorProvider = idsParamInterceptorProvider;
    this.customerPrefsProvider = customerPrefsProvider;
    this.hostRewriteInterceptorProvider = hostRewriteInterceptorProvider;
    this.preferredLanguageInterceptorProvider = preferredLanguageInterceptorProvider;
    this.chainInterceptorProvider = chainInterceptorProvider;
    this.sslPinningConfigsProvider = sslPinningConfigsProvider;
    this.stagingFlashInterceptorProvider = stagingFlashInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The eleven arguments are evaluated left to right, from the module and application through to
    // stagingFlashInterceptorProvider. A failure in customerPrefsProvider, the sixth argument,
    // leaves the last five providers unresolved, and no client is built.
    return provideOkHttpClient$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(module, application.get(), connectivityInterceptorProvider.get(), tracingInterceptorProvider.get(), idsParamInterceptorProvider.get(), customerPrefsProvider.get(), hostRewriteInterceptorProvider.get(), preferredLanguageInterceptorProvider.get(), chainInterceptorProvider.get(), sslPinningConfigsProvider.get(), stagingFlashInterceptorProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<PorterApplication> application,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<TracingInterceptor> tracingInterceptorProvider,
      Provider<IdsParamInterceptor> idsParamInterceptorProvider,
      Provider<CustomerPrefs> customerPrefsProvider,
      Provider<HostRewriteInterceptor> hostRewriteInterceptorProvider,
      Provider<PreferredLanguageInterceptor> preferredLanguageInterceptorProvider,
      Provider<ChuckerInterceptor> chainInterceptorProvider,
      Provider<SSLPinningConfigs> sslPinningConfigsProvider,
      Provider<StagingFlashInterceptor> stagingFlashInterceptorProvider) {
    return new OkHttpClientFactory(module, application, connectivityInterceptorProvider, tracingInterceptorProvider, idsParamInterceptorProvider, customerPrefsProvider, hostRewriteInterceptorProvider, preferredLanguageInterceptorProvider, chainInterceptorProvider, sslPinningConfigsProvider, stagingFlashInterceptorProvider);
  }

  /**
   * Accepts resolved instances rather than providers, so it can build a client from hand-made
   * parts. It forwards the ten values in the same order and adds no logic of its own.
   */
  public static OkHttpClient provideOkHttpClient$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
      NetworkModule instance, PorterApplication application,
      ConnectivityInterceptor connectivityInterceptor, TracingInterceptor tracingInterceptor,
      IdsParamInterceptor idsParamInterceptor, CustomerPrefs customerPrefs,
      HostRewriteInterceptor hostRewriteInterceptor,
      PreferredLanguageInterceptor preferredLanguageInterceptor,
      ChuckerInterceptor chainInterceptor, SSLPinningConfigs sslPinningConfigs,
      StagingFlashInterceptor stagingFlashInterceptor) {
    // The module's return value goes through Preconditions.checkNotNullFromProvides, and that
    // call's result is the client that get() hands out.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(application, connectivityInterceptor, tracingInterceptor, idsParamInterceptor, customerPrefs, hostRewriteInterceptor, preferredLanguageInterceptor, chainInterceptor, sslPinningConfigs, stagingFlashInterceptor));
  }
}
