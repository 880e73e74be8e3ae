/*
 * Builds a ConfigureLogger from five dependencies: three are passed as lazy suppliers and two are
 * resolved up front. Each get yields a new logger object with new lazy wrappers.
 */
package app.logger.usecases;

import app.appupdate.RemoteConfigRepository;
import app.logger2.ContinuesLogUploader;
import app.logger2.Logger3;
import app.logger2.LogMetadataUploader;

import device.info.StringProvider;

import app.provider2.Supplier2;
import inject.DoubleCheck;
import inject.Factory;
import inject.Provider;

public final class ServiceFactory implements Factory<ConfigureLogger> {
  public final Provider<RemoteConfigRepository> configProvider;

  public final Provider<Logger3> sessionProvider;

  public final Provider<ContinuesLogUploader> tokenProvider;

  public final Provider<StringProvider> clockProvider;

  public final Provider<LogMetadataUploader> repositoryProvider;

  public ServiceFactory(Provider<RemoteConfigRepository> configProvider,
      Provider<Logger3> sessionProvider, Provider<ContinuesLogUploader> tokenProvider,
      Provider<StringProvider> clockProvider,
      Provider<LogMetadataUploader> repositoryProvider) {
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.tokenProvider = tokenProvider;
    this.clockProvider = clockProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Logger3 and ContinuesLogUploader are fetched at once through get, so their providers run
   * whenever a ConfigureLogger is made, and a failure there stops creation. The remote config, the
   * string provider and the metadata uploader are fetched only when the new object first reads
   * them, and are then reused.
   */
  @Override
  public ConfigureLogger get() {
    return newInstance(DoubleCheck.lazy(configProvider), sessionProvider.get(), tokenProvider.get(), DoubleCheck.lazy(clockProvider), DoubleCheck.lazy(repositoryProvider));
  }

  public static ServiceFactory create(Provider<RemoteConfigRepository> configProvider,
      Provider<Logger3> sessionProvider, Provider<ContinuesLogUploader> tokenProvider,
      Provider<StringProvider> clockProvider,
      Provider<LogMetadataUploader> repositoryProvider) {
    return new ServiceFactory(configProvider, sessionProvider, tokenProvider, clockProvider, repositoryProvider);
  }

  /**
   * The parameter types show the split: Supplier2 for the three deferred dependencies, and plain
   * values for Logger3 and ContinuesLogUploader.
   */
  public static ConfigureLogger newInstance(Supplier2<RemoteConfigRepository> configProvider,
      Logger3 sessionProvider, ContinuesLogUploader tokenProvider,
      Supplier2<StringProvider> clockProvider,
      Supplier2<LogMetadataUploader> repositoryProvider) {
    return new ConfigureLogger(configProvider, sessionProvider, tokenProvider, clockProvider, repositoryProvider);
  }
}
