/*
 * Supplies a BooleanFlowHolder by resolving a BooleanFlowUpdater and passing it to the module's
 * bindsNotificationPermissionStream, so consumers are given the BooleanFlowHolder type rather than
 * the updater. The module's result goes through Preconditions.checkNotNullFromProvides before it
 * is returned.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.availability2.BooleanFlowHolder;
import app.availability2.BooleanFlowUpdater;

public final class NotificationPermissionStreamFactory implements Factory<BooleanFlowHolder> {
  public final AppModule module;

  public final Provider<BooleanFlowUpdater> permissionSourceProvider;

  public NotificationPermissionStreamFactory(AppModule module,
      Provider<BooleanFlowUpdater> permissionSourceProvider) {
    this.module = module;
    this.permissionSourceProvider = permissionSourceProvider;
  }

  @Override
  public BooleanFlowHolder get() {
    // The updater is fetched anew each call; whether callers share one depends on how
    // permissionSourceProvider is bound.
    return bindsNotificationPermissionStream(module, permissionSourceProvider.get());
  }

  public static NotificationPermissionStreamFactory create(AppModule module,
      Provider<BooleanFlowUpdater> permissionSourceProvider) {
    return new NotificationPermissionStreamFactory(module, permissionSourceProvider);
  }

  public static BooleanFlowHolder bindsNotificationPermissionStream(AppModule module,
      BooleanFlowUpdater permissionSource) {
    return Preconditions.checkNotNullFromProvides(module.bindsNotificationPermissionStream(permissionSource));
  }
}
