/*
 * Creates a BackgroundLogUploader from an AppConfig2 and a CoreLogUploadManager, resolving both
 * providers afresh on every get() and constructing a new uploader each time.
 */
package app.di.factories;

import app.config2.AppConfig2;

import inject.Factory;
import inject.Provider;

public final class RepositoryFactory implements Factory<BackgroundLogUploader> {
  public final Provider<AppConfig2> orderSourceProvider;

  public final Provider<CoreLogUploadManager> listenerProvider;

  public RepositoryFactory(Provider<AppConfig2> orderSourceProvider,
      Provider<CoreLogUploadManager> listenerProvider) {
    this.orderSourceProvider = orderSourceProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public BackgroundLogUploader get() {
    // The CoreLogUploadManager here is the type WorkSchedulerFactory builds, so both factories
    // share one manager only if this provider returns one instance.
    return newInstance(orderSourceProvider.get(), listenerProvider.get());
  }

  public static RepositoryFactory create(Provider<AppConfig2> orderSourceProvider,
      Provider<CoreLogUploadManager> listenerProvider) {
    return new RepositoryFactory(orderSourceProvider, listenerProvider);
  }

  public static BackgroundLogUploader newInstance(AppConfig2 config,
      CoreLogUploadManager dependencies) {
    return new BackgroundLogUploader(config, dependencies);
  }
}
