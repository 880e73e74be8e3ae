/*
 * Supplies a MayBeInitialiseMoEngage by resolving a MoEngageManager in get() and passing it with
 * the module to AppModule.provideMayBeInitialiseMoEngage.
 */
package app.di;

import app.moengage4.MayBeInitialiseMoEngage;
import app.moengage4.MoEngageManager;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MayBeInitialiseMoEngageFactory implements Factory<MayBeInitialiseMoEngage> {
  public final AppModule module;

  public final Provider<MoEngageManager> moEngageManagerProvider;

  public MayBeInitialiseMoEngageFactory(AppModule module,
      Provider<MoEngageManager> moEngageManagerProvider) {
    this.module = module;
    this.moEngageManagerProvider = moEngageManagerProvider;
  }

  @Override
  public MayBeInitialiseMoEngage get() {
    // The manager is fetched on each get() call, not at construction, so building this factory
    // does not build the manager.
    return provideMayBeInitialiseMoEngage(module, moEngageManagerProvider.get());
  }

  public static MayBeInitialiseMoEngageFactory create(AppModule module,
      Provider<MoEngageManager> moEngageManagerProvider) {
    return new MayBeInitialiseMoEngageFactory(module, moEngageManagerProvider);
  }

  /**
   * Usable directly when a MoEngageManager is already at hand.
   */
  public static MayBeInitialiseMoEngage provideMayBeInitialiseMoEngage(AppModule instance,
      MoEngageManager moEngageManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideMayBeInitialiseMoEngage(moEngageManager));
  }
}
