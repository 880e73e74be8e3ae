/*
 * Provides a SplashStore by handing the ReadWritePrefs from its single provider to
 * AppRepoModule.provideSplashAnimationInfoRepo. Each get repeats the lookup and the module call,
 * and the factory stores nothing beyond the provider.
 */
package app.injection2;

import app.prefs4.ReadWritePrefs;

import app.splash2.SplashStore;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class SplashAnimationInfoRepoFactory implements Factory<SplashStore> {
  public final Provider<ReadWritePrefs> splashSourceProvider;

  public SplashAnimationInfoRepoFactory(Provider<ReadWritePrefs> splashSourceProvider) {
    this.splashSourceProvider = splashSourceProvider;
  }

  @Override
  public SplashStore get() {
    return provideSplashAnimationInfoRepo(splashSourceProvider.get());
  }

  public static SplashAnimationInfoRepoFactory create(
      Provider<ReadWritePrefs> splashSourceProvider) {
    return new SplashAnimationInfoRepoFactory(splashSourceProvider);
  }

  /**
   * Static entry for callers that already own a ReadWritePrefs instance and want the store without
   * a Provider.
   */
  public static SplashStore provideSplashAnimationInfoRepo(ReadWritePrefs splashSource) {
    return Preconditions.checkNotNullFromProvides(AppRepoModule.provideSplashAnimationInfoRepo(splashSource));
  }
}
