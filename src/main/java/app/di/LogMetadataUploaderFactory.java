/*
 * Produces a LogMetadataUploader by resolving a LogEventReporter from metadataProvider and giving
 * it to AppModule.provideLogMetadataUploader. The static provideLogMetadataUploader is the shared
 * path for get() and direct callers, and it returns the module's result after
 * checkNotNullFromProvides.
 */
package app.di;

import app.logger.usecases.LogEventReporter;
import app.logger2.LogMetadataUploader;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogMetadataUploaderFactory implements Factory<LogMetadataUploader> {
  public final AppModule module;

  public final Provider<LogEventReporter> metadataProvider;

  public LogMetadataUploaderFactory(AppModule module,
      Provider<LogEventReporter> metadataProvider) {
    this.module = module;
    this.metadataProvider = metadataProvider;
  }

  @Override
  public LogMetadataUploader get() {
    // No uploader is cached; each call builds its argument anew from metadataProvider.
    return provideLogMetadataUploader(module, metadataProvider.get());
  }

  public static LogMetadataUploaderFactory create(AppModule module,
      Provider<LogEventReporter> metadataProvider) {
    return new LogMetadataUploaderFactory(module, metadataProvider);
  }

  public static LogMetadataUploader provideLogMetadataUploader(AppModule instance,
      LogEventReporter metadata) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogMetadataUploader(metadata));
  }
}
