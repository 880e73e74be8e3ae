/*
 * Supplies a StateReader by taking a MutableStateReader from its provider and passing it to
 * AppModule.appLifeCycleEventStream, then returning the result after
 * Preconditions.checkNotNullFromProvides. The static method lets callers that already hold a
 * MutableStateReader skip the provider.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.state.values.MutableStateReader;
import app.state.values.StateReader;

public final class AppLifeCycleEventStreamFactory implements Factory<StateReader> {
  public final AppModule module;

  public final Provider<MutableStateReader> lifeCycleEventProvider;

  public AppLifeCycleEventStreamFactory(AppModule module,
      Provider<MutableStateReader> lifeCycleEventProvider) {
    this.module = module;
    this.lifeCycleEventProvider = lifeCycleEventProvider;
  }

  @Override
  public StateReader get() {
    // One provider lookup and one module call happen per get(); no value is kept between calls.
    return appLifeCycleEventStream(module, lifeCycleEventProvider.get());
  }

  public static AppLifeCycleEventStreamFactory create(AppModule module,
      Provider<MutableStateReader> lifeCycleEventProvider) {
    return new AppLifeCycleEventStreamFactory(module, lifeCycleEventProvider);
  }

  public static StateReader appLifeCycleEventStream(AppModule module,
      MutableStateReader lifeCycleEvent) {
    return Preconditions.checkNotNullFromProvides(module.appLifeCycleEventStream(lifeCycleEvent));
  }
}
