/*
 * Turns a RemoteConfigOnAndroid from remoteConfigOnAndroidProvider into the RemoteConfigRepository
 * that AppModule.remoteConfigRepo returns. DeeplinkWebUrlConfigFactory consumes that repository
 * type.
 */
package app.di;

import app.appupdate.RemoteConfigRepository;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.remoteconfig2.RemoteConfigOnAndroid;

public final class RemoteConfigRepoFactory implements Factory<RemoteConfigRepository> {
  public final AppModule module;

  public final Provider<RemoteConfigOnAndroid> remoteConfigOnAndroidProvider;

  public RemoteConfigRepoFactory(
      AppModule module, Provider<RemoteConfigOnAndroid> remoteConfigOnAndroidProvider) {
    this.module = module;
    this.remoteConfigOnAndroidProvider = remoteConfigOnAndroidProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    // A fresh RemoteConfigOnAndroid lookup and module call happen every time, because this class
    // holds no result.
    return remoteConfigRepo(module, remoteConfigOnAndroidProvider.get());
  }

  public static RemoteConfigRepoFactory create(
      AppModule module, Provider<RemoteConfigOnAndroid> remoteConfigOnAndroidProvider) {
    return new RemoteConfigRepoFactory(module, remoteConfigOnAndroidProvider);
  }

  public static RemoteConfigRepository remoteConfigRepo(
      AppModule instance, RemoteConfigOnAndroid remoteConfigOnAndroid) {
    // Usable without a factory instance when the caller already has a RemoteConfigOnAndroid.
    return Preconditions.checkNotNullFromProvides(instance.remoteConfigRepo(remoteConfigOnAndroid));
  }
}
