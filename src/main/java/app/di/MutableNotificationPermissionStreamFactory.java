/*
 * Turns a ToggleStore into a BooleanFlowUpdater by way of the module's
 * provideMutableNotificationPermissionStream. The factory keeps the module and the store provider.
 * Its get() reads the store and passes it to the static helper, which returns the module's result
 * after Preconditions.checkNotNullFromProvides. No updater is kept between calls.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.availability2.BooleanFlowUpdater;
import app.availability2.ToggleStore;

public final class MutableNotificationPermissionStreamFactory implements Factory<BooleanFlowUpdater> {
  public final AppModule module;

  public final Provider<ToggleStore> permissionInputProvider;

  public MutableNotificationPermissionStreamFactory(AppModule module,
      Provider<ToggleStore> permissionInputProvider) {
    this.module = module;
    this.permissionInputProvider = permissionInputProvider;
  }

  @Override
  public BooleanFlowUpdater get() {
    return provideMutableNotificationPermissionStream(module, permissionInputProvider.get());
  }

  public static MutableNotificationPermissionStreamFactory create(AppModule module,
      Provider<ToggleStore> permissionInputProvider) {
    return new MutableNotificationPermissionStreamFactory(module, permissionInputProvider);
  }

  /**
   * Takes a ToggleStore instance directly, bypassing the provider.
   */
  public static BooleanFlowUpdater provideMutableNotificationPermissionStream(AppModule instance,
      ToggleStore permissionInput) {
    return Preconditions.checkNotNullFromProvides(instance.provideMutableNotificationPermissionStream(permissionInput));
  }
}
