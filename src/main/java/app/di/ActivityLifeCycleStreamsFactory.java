/*
 * Builds a ValuesProvider by handing a MutableValuesProvider to
 * AppModule.activityLifeCycleStreams. get() resolves the mutable source from its provider on every
 * call and passes it to the static activityLifeCycleStreams, whose result goes through
 * Preconditions.checkNotNullFromProvides. create() only calls the constructor.
 */
package app.di;

import app.state.values.MutableValuesProvider;
import app.state.values.ValuesProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ActivityLifeCycleStreamsFactory implements Factory<ValuesProvider> {
  public final AppModule module;

  public final Provider<MutableValuesProvider> lifeCycleSourceProvider;

  public ActivityLifeCycleStreamsFactory(AppModule module,
      Provider<MutableValuesProvider> lifeCycleSourceProvider) {
    this.module = module;
    this.lifeCycleSourceProvider = lifeCycleSourceProvider;
  }

  @Override
  public ValuesProvider get() {
    // The lifeCycleSourceProvider lookup runs again on each call, and nothing is kept between
    // calls.
    return activityLifeCycleStreams(module, lifeCycleSourceProvider.get());
  }

  public static ValuesProvider activityLifeCycleStreams(AppModule instance,
      MutableValuesProvider lifeCycleSource) {
    return Preconditions.checkNotNullFromProvides(instance.activityLifeCycleStreams(lifeCycleSource));
  }

  public static ActivityLifeCycleStreamsFactory create(AppModule module,
      Provider<MutableValuesProvider> lifeCycleSourceProvider) {
    return new ActivityLifeCycleStreamsFactory(module, lifeCycleSourceProvider);
  }
}
