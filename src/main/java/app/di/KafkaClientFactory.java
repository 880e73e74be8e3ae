/*
 * Builds a KafkaClient from a KafkaComponent: get() resolves kafkaProvider, then
 * AppModule.provideKafkaClient wraps the component, and the result goes through
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import analytics8.KafkaComponent;
import app.events2.KafkaClient;

public final class KafkaClientFactory implements Factory<KafkaClient> {
  public final AppModule component;

  public final Provider<KafkaComponent> kafkaProvider;

  public KafkaClientFactory(AppModule component, Provider<KafkaComponent> kafkaProvider) {
    this.component = component;
    this.kafkaProvider = kafkaProvider;
  }

  @Override
  public KafkaClient get() {
    // The component is requested afresh on every call, and this class caches nothing, so whether
    // clients share a component depends on what kafkaProvider returns.
    return provideKafkaClient(component, kafkaProvider.get());
  }

  public static KafkaClientFactory create(AppModule component,
      Provider<KafkaComponent> kafkaProvider) {
    return new KafkaClientFactory(component, kafkaProvider);
  }

  public static KafkaClient provideKafkaClient(AppModule instance, KafkaComponent kafka) {
    return Preconditions.checkNotNullFromProvides(instance.provideKafkaClient(kafka));
  }
}
