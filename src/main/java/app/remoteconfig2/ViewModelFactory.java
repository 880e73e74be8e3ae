/*
 * Factory that builds a RemoteConfigOnAndroid from a RemoteConfigLocalStorage and a
 * CoroutineScope. get() asks both providers on each call and hands the results to newInstance, so
 * every call constructs a new object; create wraps the two providers, and newInstance builds one
 * directly from values the caller already has.
 */
package app.remoteconfig2;

import app.di.scoped.RemoteConfigLocalStorage;

import inject.Factory;
import inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelFactory implements Factory<RemoteConfigOnAndroid> {
  public final Provider<RemoteConfigLocalStorage> configProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public ViewModelFactory(Provider<RemoteConfigLocalStorage> configProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.configProvider = configProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public RemoteConfigOnAndroid get() {
    // The config provider is read before the scope provider, matching the argument order of
    // newInstance.
    return newInstance(configProvider.get(), scopeProvider.get());
  }

  public static ViewModelFactory create(Provider<RemoteConfigLocalStorage> configProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new ViewModelFactory(configProvider, scopeProvider);
  }

  public static RemoteConfigOnAndroid newInstance(RemoteConfigLocalStorage config,
      CoroutineScope scope) {
    return new RemoteConfigOnAndroid(config, scope);
  }
}
