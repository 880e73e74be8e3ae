/*
 * Produces an AdjustSDKClient from seven collaborators via AppModule.provideAdjustSDKClient. get()
 * resolves six providers eagerly, in argument order. It does not resolve the AdjustConfigProvider
 * provider: it passes that provider on wrapped by DoubleCheck.lazy, so get() never fetches that
 * dependency. The static provideAdjustSDKClient lets a caller that already holds the instances
 * skip the providers, and its result goes through Preconditions.checkNotNullFromProvides.
 */
package app.di;

import android.content.Context;

import analytics.adjust2.AdjustClientConfigProvider;
import analytics.adjust2.AdjustConfigProvider;
import analytics.adjust2.AdjustSDKClient;
import app.customer2.ValuesSource;
import app.intent2.IntentSource;
import app.state.values.ValuesProvider;

import kotlinx.coroutines.CoroutineScope;

import app.provider2.Supplier2;
import inject.DoubleCheck;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AdjustSdkClientFactory implements Factory<AdjustSDKClient> {
  public final AppModule module;

  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<AdjustClientConfigProvider> configProvider;

  public final Provider<ValuesSource> trackerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ValuesProvider> streamsProvider;

  public final Provider<IntentSource> sessionProvider;

  /**
   * This is the only provider field that get() never calls; it is passed on wrapped by
   * DoubleCheck.lazy instead.
   */
  public final Provider<AdjustConfigProvider> urlConfigProvider;

  public AdjustSdkClientFactory(AppModule module, Provider<CoroutineScope> scopeProvider,
      Provider<AdjustClientConfigProvider> configProvider, Provider<ValuesSource> trackerProvider,
      Provider<Context> contextProvider, Provider<ValuesProvider> streamsProvider,
      Provider<IntentSource> sessionProvider,
      Provider<AdjustConfigProvider> urlConfigProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
    this.contextProvider = contextProvider;
    this.streamsProvider = streamsProvider;
    this.sessionProvider = sessionProvider;
    this.urlConfigProvider = urlConfigProvider;
  }

  @Override
  public AdjustSDKClient get() {
    // Java evaluates these arguments left to right, so each get() asks the scope, config, tracker,
    // context, streams and session providers in that order. The url config provider is only
    // wrapped, never asked here.
    return provideAdjustSDKClient(module, scopeProvider.get(), configProvider.get(), trackerProvider.get(), contextProvider.get(), streamsProvider.get(), sessionProvider.get(), DoubleCheck.lazy(urlConfigProvider));
  }

  public static AdjustSdkClientFactory create(AppModule module,
      Provider<CoroutineScope> scopeProvider,
      Provider<AdjustClientConfigProvider> configProvider, Provider<ValuesSource> trackerProvider,
      Provider<Context> contextProvider, Provider<ValuesProvider> streamsProvider,
      Provider<IntentSource> sessionProvider,
      Provider<AdjustConfigProvider> urlConfigProvider) {
    return new AdjustSdkClientFactory(module, scopeProvider, configProvider, trackerProvider, contextProvider, streamsProvider, sessionProvider, urlConfigProvider);
  }

  /**
   * Takes the url config as a Supplier2 rather than an AdjustConfigProvider instance, so a direct
   * caller must supply it in that deferred form.
   */
  public static AdjustSDKClient provideAdjustSDKClient(AppModule instance,
      CoroutineScope scope, AdjustClientConfigProvider config, ValuesSource tracker,
      Context context, ValuesProvider streams, IntentSource sessionProvider,
      Supplier2<AdjustConfigProvider> urlConfigProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdjustSDKClient(scope, config, tracker, context, streams, sessionProvider, urlConfigProvider));
  }
}
