package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import analytics7.EventRecorder;
import app.analytics7.EventRecorderImpl;

/**
 * Supplies EventRecorder from AppModule. The EventRecorderImpl provider is resolved on every get(), so
 * whether the store is shared depends on that provider.
 */
public final class EventRecorderFactory implements Factory<EventRecorder> {
  private final AppModule module;

  private final Provider<EventRecorderImpl> secondProvider;

  public EventRecorderFactory(AppModule module, Provider<EventRecorderImpl> secondProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
  }

  @Override
  public EventRecorder get() {
    return provideEventRecorder(module, secondProvider.get());
  }

  public static EventRecorderFactory create(AppModule module, Provider<EventRecorderImpl> secondProvider) {
    return new EventRecorderFactory(module, secondProvider);
  }

  public static EventRecorder provideEventRecorder(AppModule instance, EventRecorderImpl eventStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventRecorder(eventStore));
  }
}
