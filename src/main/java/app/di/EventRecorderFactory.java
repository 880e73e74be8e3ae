package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import analytics7.EventRecorder;
import analytics7.EventStore;

/**
 * Supplies EventRecorder from AppModule. The EventStore provider is resolved on every get(), so
 * whether the store is shared depends on that provider.
 */
public final class EventRecorderFactory implements Factory<EventRecorder> {
  private final AppModule module;

  private final Provider<EventStore> secondProvider;

  public EventRecorderFactory(AppModule module, Provider<EventStore> secondProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
  }

  @Override
  public EventRecorder get() {
    return provideEventRecorder(module, secondProvider.get());
  }

  public static EventRecorderFactory create(AppModule module, Provider<EventStore> secondProvider) {
    return new EventRecorderFactory(module, secondProvider);
  }

  public static EventRecorder provideEventRecorder(AppModule instance, EventStore eventStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventRecorder(eventStore));
  }
}
