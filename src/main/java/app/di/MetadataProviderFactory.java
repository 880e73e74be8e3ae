/*
 * Builds an ExceptionRecorder from a CrashReporter via AppModule.providesMetadataProvider. get()
 * resolves the CrashReporter on each call and delegates to the static method. That method can also
 * be used on its own when a reporter is already available.
 */
package app.di;

import app.analytics.kafka.ExceptionRecorder;
import app.errorhandling.CrashReporter;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MetadataProviderFactory implements Factory<ExceptionRecorder> {
  public final AppModule module;

  /**
   * Supplies the CrashReporter, the module's only input.
   */
  public final Provider<CrashReporter> sourceProvider;

  public MetadataProviderFactory(AppModule module, Provider<CrashReporter> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ExceptionRecorder get() {
    return providesMetadataProvider(module, sourceProvider.get());
  }

  public static MetadataProviderFactory create(AppModule module,
      Provider<CrashReporter> sourceProvider) {
    return new MetadataProviderFactory(module, sourceProvider);
  }

  public static ExceptionRecorder providesMetadataProvider(AppModule instance,
      CrashReporter source) {
    return Preconditions.checkNotNullFromProvides(instance.providesMetadataProvider(source));
  }
}
