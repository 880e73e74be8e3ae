/*
 * Supplies a ValuesProvider from AppModule.activityLifeCycleStreams. get() forwards to the static
 * helper, which calls the module anew each time and passes the result through
 * Preconditions.checkNotNullFromProvides; this class caches nothing.
 */
package app.di.factories2;

import inject.Factory;
import inject.Preconditions;

import app.state.values.ValuesProvider;

public final class ActivityLifeCycleStreamsFactory implements Factory<ValuesProvider> {
  public final AppModule module;

  public ActivityLifeCycleStreamsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ValuesProvider get() {
    return activityLifeCycleStreams(module);
  }

  public static ActivityLifeCycleStreamsFactory create(AppModule module) {
    return new ActivityLifeCycleStreamsFactory(module);
  }

  public static ValuesProvider activityLifeCycleStreams(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activityLifeCycleStreams());
  }
}
