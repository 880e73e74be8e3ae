/*
 * Exposes a ContinuesLogUploaderImpl through the ContinuesLogUploader interface. get() pulls the
 * implementation from implProvider, and AppModule.provideContinuesLogUploader returns the value
 * bound to the interface type.
 */
package app.di;

import app.logger.usecases.ContinuesLogUploaderImpl;
import app.logger2.ContinuesLogUploader;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ContinuesLogUploaderFactory implements Factory<ContinuesLogUploader> {
  public final AppModule module;

  public final Provider<ContinuesLogUploaderImpl> implProvider;

  public ContinuesLogUploaderFactory(
      AppModule module, Provider<ContinuesLogUploaderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ContinuesLogUploader get() {
    return provideContinuesLogUploader(module, implProvider.get());
  }

  public static ContinuesLogUploaderFactory create(
      AppModule module, Provider<ContinuesLogUploaderImpl> implProvider) {
    return new ContinuesLogUploaderFactory(module, implProvider);
  }

  /**
   * Static form of get() for callers that already hold an implementation. It calls the module once
   * and passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static ContinuesLogUploader provideContinuesLogUploader(
      AppModule instance, ContinuesLogUploaderImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideContinuesLogUploader(impl));
  }
}
