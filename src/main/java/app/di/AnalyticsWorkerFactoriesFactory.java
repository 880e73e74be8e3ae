/*
 * Exposes a WorkerFactory built by AppModule.provideAnalyticsWorkerFactories from a
 * KafkaComponent. get() resolves that component on each call and hands it to the static method,
 * which returns the module result through Preconditions.checkNotNullFromProvides.
 */
package app.di;

import analytics8.KafkaComponent;
import androidx.work.WorkerFactory;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AnalyticsWorkerFactoriesFactory implements Factory<WorkerFactory> {
  public final AppModule module;

  public final Provider<KafkaComponent> factoriesProvider;

  public AnalyticsWorkerFactoriesFactory(AppModule module,
      Provider<KafkaComponent> factoriesProvider) {
    this.module = module;
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public WorkerFactory get() {
    return provideAnalyticsWorkerFactories(module, factoriesProvider.get());
  }

  public static AnalyticsWorkerFactoriesFactory create(AppModule module,
      Provider<KafkaComponent> factoriesProvider) {
    return new AnalyticsWorkerFactoriesFactory(module, factoriesProvider);
  }

  /**
   * Usable without a factory instance when the KafkaComponent is already in hand.
   */
  public static WorkerFactory provideAnalyticsWorkerFactories(AppModule instance,
      KafkaComponent factories) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsWorkerFactories(factories));
  }
}
