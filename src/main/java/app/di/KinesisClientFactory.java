/*
 * Assembles a KinesisClient from seven inputs: the application object, user properties, a
 * FilterStrategy, a KinesisDataMapper, a ClientConfigProvider, a KinesisRecorder2 and a
 * CoroutineScope. get() resolves the seven providers and passes the values to the static
 * provideKinesisClient. That method forwards them to AppModule.provideKinesisClient and checks the
 * result with checkNotNullFromProvides. KinesisRecorder2 is the same type that
 * KinesisSdkClientFactory builds.
 */
package app.di;

import analytics.client.KinesisDataMapper;
import analytics.kinesis.ClientConfigProvider;
import analytics.kinesis.KinesisClient;
import analytics.kinesis.KinesisRecorder2;
import analytics14.FilterStrategy;
import com.zenrevan.android.customerapp.PorterApplication;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import userprops.UserPropertiesProvider;

/**
 * Field names differ from the types they carry: kinesisConfigProvider yields
 * UserPropertiesProvider, blacklistProvider the FilterStrategy, eventFactoryProvider the
 * KinesisDataMapper, streamNameProvider the ClientConfigProvider and credentialsProvider the
 * KinesisRecorder2.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KinesisClientFactory implements Factory<KinesisClient> {
  public final AppModule module;

  public final Provider<PorterApplication> applicationProvider;

  public final Provider<UserPropertiesProvider> kinesisConfigProvider;

  public final Provider<FilterStrategy> blacklistProvider;

  public final Provider<KinesisDataMapper> eventFactoryProvider;

  public final Provider<ClientConfigProvider> streamNameProvider;

  public final Provider<KinesisRecorder2> credentialsProvider;

  // scopeProvider supplies the CoroutineScope handed to the client; this factory itself launches
  // nothing.
  public final Provider<CoroutineScope> scopeProvider;

  public KinesisClientFactory(AppModule module, Provider<PorterApplication> applicationProvider,
      Provider<UserPropertiesProvider> kinesisConfigProvider,
      Provider<FilterStrategy> blacklistProvider,
      Provider<KinesisDataMapper> eventFactoryProvider,
      Provider<ClientConfigProvider> streamNameProvider,
      Provider<KinesisRecorder2> credentialsProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.kinesisConfigProvider = kinesisConfigProvider;
    this.blacklistProvider = blacklistProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.streamNameProvider = streamNameProvider;
    this.credentialsProvider = credentialsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public KinesisClient get() {
    // Arguments are evaluated left to right, so the application is resolved first and the scope
    // last. A throwing provider stops the rest of the providers and the module call.
    return provideKinesisClient(module, applicationProvider.get(), kinesisConfigProvider.get(), blacklistProvider.get(), eventFactoryProvider.get(), streamNameProvider.get(), credentialsProvider.get(), scopeProvider.get());
  }

  public static KinesisClientFactory create(AppModule module,
      Provider<PorterApplication> applicationProvider,
      Provider<UserPropertiesProvider> kinesisConfigProvider,
      Provider<FilterStrategy> blacklistProvider,
      Provider<KinesisDataMapper> eventFactoryProvider,
      Provider<ClientConfigProvider> streamNameProvider,
      Provider<KinesisRecorder2> credentialsProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new KinesisClientFactory(module, applicationProvider, kinesisConfigProvider, blacklistProvider, eventFactoryProvider, streamNameProvider, credentialsProvider, scopeProvider);
  }

  // The parameters named kinesisConfigProvider and credentialsProvider are resolved values, not
  // Provider objects, despite their names.
  public static KinesisClient provideKinesisClient(AppModule instance, PorterApplication application,
      UserPropertiesProvider kinesisConfigProvider, FilterStrategy blacklist,
      KinesisDataMapper eventFactory, ClientConfigProvider streamName,
      KinesisRecorder2 credentialsProvider, CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(instance.provideKinesisClient(application, kinesisConfigProvider, blacklist, eventFactory, streamName, credentialsProvider, scope));
  }
}
