/*
 * Builds a KafkaConfigProvider by handing AppModule.provideKafkaConfigProvider the two providers
 * themselves rather than their values. Unlike most factories in this package, get() resolves
 * nothing here. The RemoteConfigRepository and PublishAppEventsGate are obtained only when, and
 * if, the module's code calls them.
 */
package app.di;

import app.appupdate.RemoteConfigRepository;
import app.zenvitra.PublishAppEventsGate;
import app.events2.KafkaConfigProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KafkaConfigProviderFactory implements Factory<KafkaConfigProvider> {
  public final AppModule module;

  public final Provider<RemoteConfigRepository> kafkaSettingsProvider;

  public final Provider<PublishAppEventsGate> kafkaCredentialsProvider;

  public KafkaConfigProviderFactory(AppModule module,
      Provider<RemoteConfigRepository> kafkaSettingsProvider,
      Provider<PublishAppEventsGate> kafkaCredentialsProvider) {
    this.module = module;
    this.kafkaSettingsProvider = kafkaSettingsProvider;
    this.kafkaCredentialsProvider = kafkaCredentialsProvider;
  }

  @Override
  public KafkaConfigProvider get() {
    // Passing kafkaSettingsProvider and kafkaCredentialsProvider unresolved leaves reading them to
    // the module. Calling get() on them here would instead fix their values at the moment the
    // KafkaConfigProvider is built.
    return provideKafkaConfigProvider(module, kafkaSettingsProvider, kafkaCredentialsProvider);
  }

  public static KafkaConfigProviderFactory create(AppModule module,
      Provider<RemoteConfigRepository> kafkaSettingsProvider,
      Provider<PublishAppEventsGate> kafkaCredentialsProvider) {
    return new KafkaConfigProviderFactory(module, kafkaSettingsProvider, kafkaCredentialsProvider);
  }

  // Takes inject.Provider, the ValueSupplier the module method reads.
  public static KafkaConfigProvider provideKafkaConfigProvider(AppModule instance,
      Provider<RemoteConfigRepository> kafkaSettings,
      Provider<PublishAppEventsGate> kafkaCredentials) {
    return Preconditions.checkNotNullFromProvides(instance.provideKafkaConfigProvider(kafkaSettings, kafkaCredentials));
  }
}
