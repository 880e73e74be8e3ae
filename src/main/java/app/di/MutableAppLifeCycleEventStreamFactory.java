/*
 * Supplies a MutableStateReader by calling the argument-free
 * AppModule.mutableAppLifeCycleEventStream. The static method passes the module's return value
 * through checkNotNullFromProvides. get() keeps no copy, so each call asks the module again.
 */
package app.di;

import app.state.values.MutableStateReader;
import inject.Factory;
import inject.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MutableAppLifeCycleEventStreamFactory implements Factory<MutableStateReader> {
  public final AppModule module;

  public MutableAppLifeCycleEventStreamFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MutableStateReader get() {
    return mutableAppLifeCycleEventStream(module);
  }

  public static MutableAppLifeCycleEventStreamFactory create(AppModule module) {
    return new MutableAppLifeCycleEventStreamFactory(module);
  }

  public static MutableStateReader mutableAppLifeCycleEventStream(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.mutableAppLifeCycleEventStream());
  }
}
