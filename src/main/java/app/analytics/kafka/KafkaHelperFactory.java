/*
 * Builds IsTrashLimitBreached objects for dependency injection. get passes the MetadataDao
 * provider unresolved, as a ValueSupplier, and a KafkaConfigProvider resolved at call time through
 * newInstance to the constructor. create and the constructor only store both providers, and every
 * get call yields a new object.
 */
package app.analytics.kafka;

import inject.Factory;
import inject.Provider;

import app.events.MetadataDao;
import app.events2.KafkaConfigProvider;
import app.util.supplier.ValueSupplier;

public final class KafkaHelperFactory implements Factory<IsTrashLimitBreached> {
  public final Provider<MetadataDao> dependencyProvider;
  public final Provider<KafkaConfigProvider> configProvider;

  @Override
  public IsTrashLimitBreached get() {
    return newInstance(this.dependencyProvider, this.configProvider.get());
  }

  public KafkaHelperFactory(final Provider<MetadataDao> dependencyProvider,
                                final Provider<KafkaConfigProvider> configProvider) {
     this.dependencyProvider = dependencyProvider;
     this.configProvider = configProvider;
  }

  public static KafkaHelperFactory create(final Provider<MetadataDao> dependencyProvider,
                                                        final Provider<KafkaConfigProvider> configProvider) {
    return new KafkaHelperFactory(dependencyProvider, configProvider);
  }

  /**
   * Usable without providers: it takes a supplier for the DAO and an already resolved config
   * provider.
   */
  public static IsTrashLimitBreached newInstance(final ValueSupplier<MetadataDao> dependencyProvider,
                                                                 final KafkaConfigProvider configProvider) {
    return new IsTrashLimitBreached(dependencyProvider, configProvider);
  }
}
