/*
 * Builds CanUseKafkaClient objects for dependency injection. get resolves the KafkaConfigProvider
 * and CoroutineDispatcher at call time, but passes the CountryRepo provider itself, unresolved,
 * through newInstance to the constructor. create is a static alternative to the constructor, and
 * both only store the three providers, so every get call constructs a new CanUseKafkaClient.
 */
package app.analytics.kafka;

import inject.Factory;
import inject.Provider;

import app.country3.CountryRepo;
import app.events2.KafkaConfigProvider;
import app.util.supplier.ValueSupplier;

import kotlinx.coroutines.CoroutineDispatcher;

public final class KafkaClientFactory implements Factory<CanUseKafkaClient> {
  public final Provider<CountryRepo> configProvider;
  public final Provider<KafkaConfigProvider> kafkaConfigProvider;
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public CanUseKafkaClient get() {
    return newInstance(this.configProvider, kafkaConfigProvider.get(), dispatcherProvider.get());
  }

  public KafkaClientFactory(final Provider<CountryRepo> configProvider,
                                 final Provider<KafkaConfigProvider> kafkaConfigProvider,
                                 final Provider<CoroutineDispatcher> dispatcherProvider) {
     this.configProvider = configProvider;
     this.kafkaConfigProvider = kafkaConfigProvider;
     this.dispatcherProvider = dispatcherProvider;
  }

  public static KafkaClientFactory create(final Provider<CountryRepo> configProvider,
                                              final Provider<KafkaConfigProvider> kafkaConfigProvider,
                                              final Provider<CoroutineDispatcher> dispatcherProvider) {
    return new KafkaClientFactory(configProvider, kafkaConfigProvider, dispatcherProvider);
  }

  /**
   * Static path that skips the providers: the caller supplies a ValueSupplier for the country
   * repository plus an already resolved config provider and dispatcher.
   */
  public static CanUseKafkaClient newInstance(final ValueSupplier<CountryRepo> configProvider,
                                                   final KafkaConfigProvider kafkaConfigProvider,
                                                   final CoroutineDispatcher dispatcher) {
    return new CanUseKafkaClient(configProvider, kafkaConfigProvider, dispatcher);
  }
}
