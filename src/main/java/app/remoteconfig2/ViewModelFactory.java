package app.remoteconfig2;

import app.di.scoped.RemoteConfigLocalStorage;

import Vk.d_2;
import Vk.g_2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds RemoteConfigOnAndroid from a RemoteConfigLocalStorage and a CoroutineScope.
 */
public final class ViewModelFactory implements d_2<RemoteConfigOnAndroid> {
  public final g_2<RemoteConfigLocalStorage> configProvider;

  public final g_2<CoroutineScope> scopeProvider;

  public ViewModelFactory(g_2<RemoteConfigLocalStorage> configProvider,
      g_2<CoroutineScope> scopeProvider) {
    this.configProvider = configProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public RemoteConfigOnAndroid get() {
    return newInstance(configProvider.get(), scopeProvider.get());
  }

  public static ViewModelFactory create(g_2<RemoteConfigLocalStorage> configProvider,
      g_2<CoroutineScope> scopeProvider) {
    return new ViewModelFactory(configProvider, scopeProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers.
   */
  public static RemoteConfigOnAndroid newInstance(RemoteConfigLocalStorage config,
      CoroutineScope scope) {
    return new RemoteConfigOnAndroid(config, scope);
  }
}
