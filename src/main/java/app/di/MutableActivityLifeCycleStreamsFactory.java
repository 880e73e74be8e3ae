/*
 * Supplies a MutableValuesProvider from AppModule.mutableActivityLifeCycleStreams, which takes no
 * arguments. get() delegates to the static method, which checks the result with
 * checkNotNullFromProvides. Repeated get() calls repeat the module call rather than reuse one
 * instance.
 */
package app.di;

import app.state.values.MutableValuesProvider;
import inject.Factory;
import inject.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MutableActivityLifeCycleStreamsFactory implements Factory<MutableValuesProvider> {
  public final AppModule module;

  public MutableActivityLifeCycleStreamsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MutableValuesProvider get() {
    return mutableActivityLifeCycleStreams(module);
  }

  public static MutableActivityLifeCycleStreamsFactory create(AppModule module) {
    return new MutableActivityLifeCycleStreamsFactory(module);
  }

  public static MutableValuesProvider mutableActivityLifeCycleStreams(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.mutableActivityLifeCycleStreams());
  }
}
