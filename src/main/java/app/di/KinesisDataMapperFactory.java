/*
 * Produces a KinesisDataMapper via AppModule.providesKinesisDataMapper from five inputs:
 * UserPropertiesProvider, StringProvider, DeviceConfig, TimeSource and
 * GetEventIdentifierAttributes. get() resolves the five providers on each call and passes them by
 * position to the static providesKinesisDataMapper. That method returns the module result after
 * Preconditions.checkNotNullFromProvides. The provider field names do not follow their types, so
 * the parameter order, not the names, decides which instance lands where.
 */
package app.di;

import analytics.client.KinesisDataMapper;
import analytics7.DeviceConfig;
import app.addmoney.factory.GetEventIdentifierAttributes;
import app.time.TimeSource;
import device.info.StringProvider;
import userprops.UserPropertiesProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class KinesisDataMapperFactory implements Factory<KinesisDataMapper> {
  public final AppModule module;

  /**
   * Yields the UserPropertiesProvider, the first module argument.
   */
  public final Provider<UserPropertiesProvider> uploaderProvider;

  public final Provider<StringProvider> recordProvider;

  public final Provider<DeviceConfig> streamProvider;

  public final Provider<TimeSource> clientProvider;

  /**
   * Yields the GetEventIdentifierAttributes, the last module argument.
   */
  public final Provider<GetEventIdentifierAttributes> configProvider;

  public KinesisDataMapperFactory(AppModule module,
      Provider<UserPropertiesProvider> uploaderProvider, Provider<StringProvider> recordProvider,
      Provider<DeviceConfig> streamProvider, Provider<TimeSource> clientProvider,
      Provider<GetEventIdentifierAttributes> configProvider) {
    this.module = module;
    this.uploaderProvider = uploaderProvider;
    this.recordProvider = recordProvider;
    this.streamProvider = streamProvider;
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }

  @Override
  public KinesisDataMapper get() {
    // The argument order must match providesKinesisDataMapper's parameter list. All five types
    // differ, so swapping two arguments fails to compile instead of misrouting them silently.
    return providesKinesisDataMapper(module, uploaderProvider.get(), recordProvider.get(), streamProvider.get(), clientProvider.get(), configProvider.get());
  }

  public static KinesisDataMapperFactory create(AppModule module,
      Provider<UserPropertiesProvider> uploaderProvider, Provider<StringProvider> recordProvider,
      Provider<DeviceConfig> streamProvider, Provider<TimeSource> clientProvider,
      Provider<GetEventIdentifierAttributes> configProvider) {
    return new KinesisDataMapperFactory(module, uploaderProvider, recordProvider, streamProvider, clientProvider, configProvider);
  }

  public static KinesisDataMapper providesKinesisDataMapper(AppModule instance,
      UserPropertiesProvider uploader, StringProvider record, DeviceConfig stream,
      TimeSource client, GetEventIdentifierAttributes config) {
    return Preconditions.checkNotNullFromProvides(instance.providesKinesisDataMapper(uploader, record, stream, client, config));
  }
}
