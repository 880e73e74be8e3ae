/*
 * Assembles an AdjustClient from five inputs: user properties, the remote config repository, a
 * Kotlin CoroutineContext, an AdjustSDKClient and an AdjustClientConfigProvider. The constructor
 * and create() only store the module and one Provider per input. get() resolves all five and hands
 * them to the static provideAdjustClient, which delegates to AppModule and passes the result
 * through Preconditions.checkNotNullFromProvides. The last input is the same type that
 * AdjustClientConfigFactory produces.
 */
package app.di;

import app.appupdate.RemoteConfigRepository;
import userprops.UserPropertiesProvider;

import analytics.adjust2.AdjustClient;
import analytics.adjust2.AdjustClientConfigProvider;
import analytics.adjust2.AdjustSDKClient;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AdjustClientFactory implements Factory<AdjustClient> {
  public final AppModule module;

  /**
   * Holds a Provider of UserPropertiesProvider, passed on as the module's ui argument.
   */
  public final Provider<UserPropertiesProvider> uiProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepoProvider;

  public final Provider<kotlin.coroutines.CoroutineContext> coroutineContextProvider;

  /**
   * Yields an AdjustSDKClient, which the module receives as its adjustConfig argument.
   */
  public final Provider<AdjustSDKClient> adjustConfigProvider;

  public final Provider<AdjustClientConfigProvider> adjustClientConfigProvider;

  public AdjustClientFactory(AppModule module, Provider<UserPropertiesProvider> uiProvider,
      Provider<RemoteConfigRepository> remoteConfigRepoProvider,
      Provider<kotlin.coroutines.CoroutineContext> coroutineContextProvider,
      Provider<AdjustSDKClient> adjustConfigProvider,
      Provider<AdjustClientConfigProvider> adjustClientConfigProvider) {
    this.module = module;
    this.uiProvider = uiProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.adjustConfigProvider = adjustConfigProvider;
    this.adjustClientConfigProvider = adjustClientConfigProvider;
  }

  @Override
  public AdjustClient get() {
    // Java evaluates these arguments left to right, so the providers resolve in field order. An
    // exception from one leaves the later ones unresolved.
    return provideAdjustClient(module, uiProvider.get(), remoteConfigRepoProvider.get(), coroutineContextProvider.get(), adjustConfigProvider.get(), adjustClientConfigProvider.get());
  }

  public static AdjustClientFactory create(AppModule module,
      Provider<UserPropertiesProvider> uiProvider,
      Provider<RemoteConfigRepository> remoteConfigRepoProvider,
      Provider<kotlin.coroutines.CoroutineContext> coroutineContextProvider,
      Provider<AdjustSDKClient> adjustConfigProvider,
      Provider<AdjustClientConfigProvider> adjustClientConfigProvider) {
    return new AdjustClientFactory(module, uiProvider, remoteConfigRepoProvider, coroutineContextProvider, adjustConfigProvider, adjustClientConfigProvider);
  }

  public static AdjustClient provideAdjustClient(AppModule instance,
      UserPropertiesProvider ui, RemoteConfigRepository remoteConfigRepo,
      kotlin.coroutines.CoroutineContext coroutineContext, AdjustSDKClient adjustConfig,
      AdjustClientConfigProvider adjustClientConfigProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdjustClient(ui, remoteConfigRepo, coroutineContext, adjustConfig, adjustClientConfigProvider));
  }
}
