/*
 * Supplies a PermissionEventSource from AppModule.permissionStreams. The factory holds only the
 * module, and get() defers to the static helper. Every call therefore reaches the module again and
 * returns whatever passes through Preconditions.checkNotNullFromProvides.
 */
package app.di.factories2;

import inject.Factory;
import inject.Preconditions;

import app.permission.PermissionEventSource;

public final class PermissionStreamsFactory implements Factory<PermissionEventSource> {
  public final AppModule module;

  public PermissionStreamsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PermissionEventSource get() {
    return permissionStreams(module);
  }

  public static PermissionStreamsFactory create(AppModule module) {
    return new PermissionStreamsFactory(module);
  }

  public static PermissionEventSource permissionStreams(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.permissionStreams());
  }
}
