/*
 * Supplies StagingFlashInterceptor instances, each built around a StagingFlashIdRepo taken from
 * the single provider.
 */
package app.network.interceptors;

import inject.Factory;
import inject.Provider;
import app.staging.prefs.StagingFlashIdRepo;

public final class Preferences_Factory implements Factory<StagingFlashInterceptor> {
  private final Provider<StagingFlashIdRepo> provider;

  public Preferences_Factory(Provider<StagingFlashIdRepo> provider) {
    this.provider = provider;
  }

  @Override
  public StagingFlashInterceptor get() {
    // Nothing is cached: each get() constructs a new interceptor with the provider's current repo.
    return newInstance(provider.get());
  }

  /**
   * Stores the provider without resolving it.
   */
  public static Preferences_Factory create(Provider<StagingFlashIdRepo> provider) {
    return new Preferences_Factory(provider);
  }

  public static StagingFlashInterceptor newInstance(StagingFlashIdRepo staging) {
    return new StagingFlashInterceptor(staging);
  }
}
