/*
 * Wraps AppModule.providesCanLogRealtimeEvent as a Factory<RealtimeLogGate> that takes only the
 * module. Each get() calls the module again through the static providesCanLogRealtimeEvent, so
 * returning one shared gate is up to the module.
 */
package app.di;

import app.attribution.RealtimeLogGate;
import inject.Factory;
import inject.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CanLogRealtimeEventFactory implements Factory<RealtimeLogGate> {
  public final AppModule module;

  public CanLogRealtimeEventFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RealtimeLogGate get() {
    return providesCanLogRealtimeEvent(module);
  }

  public static CanLogRealtimeEventFactory create(AppModule module) {
    return new CanLogRealtimeEventFactory(module);
  }

  public static RealtimeLogGate providesCanLogRealtimeEvent(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCanLogRealtimeEvent());
  }
}
