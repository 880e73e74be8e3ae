/*
 * Builds LegacyEventManager instances for the injector from two providers, one for the application
 * coroutine context and one for the KafkaClient. get() delegates to newInstance, and create() is
 * the static entry point used to wire the factory.
 */
package analytics.kafka;

import app.events2.KafkaClient;

import kotlin.coroutines.CoroutineContext;

import inject.Factory;
import inject.Provider;

public final class RouteDependencyFactory implements Factory<LegacyEventManager> {
  public final Provider<CoroutineContext> appScopeProvider;

  public final Provider<KafkaClient> dataSourceProvider;

  public RouteDependencyFactory(Provider<CoroutineContext> appScopeProvider,
      Provider<KafkaClient> dataSourceProvider) {
    this.appScopeProvider = appScopeProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LegacyEventManager get() {
    // The context is resolved here, but the KafkaClient provider is passed on as is, so building
    // the manager obtains no client.
    return newInstance(appScopeProvider.get(), dataSourceProvider);
  }

  public static RouteDependencyFactory create(Provider<CoroutineContext> appScopeProvider,
      Provider<KafkaClient> dataSourceProvider) {
    return new RouteDependencyFactory(appScopeProvider, dataSourceProvider);
  }

  public static LegacyEventManager newInstance(CoroutineContext appScope,
      Provider<KafkaClient> dataSource) {
    return new LegacyEventManager(appScope, dataSource);
  }
}
