package app.di.factories2;

import Vk.d_2;
import Vk.f_2;

import app.permission.PermissionEventSource;

public final class PermissionStreamsFactory implements d_2<PermissionEventSource> {
  public final AppModule module;

  public PermissionStreamsFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Delegates to the module on every call, and no result is stored in the factory.
   */
  @Override
  public PermissionEventSource get() {
    return permissionStreams(module);
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static PermissionStreamsFactory create(AppModule module) {
    return new PermissionStreamsFactory(module);
  }

  public static PermissionEventSource permissionStreams(AppModule instance) {
    return f_2.checkNotNullFromProvides(instance.permissionStreams());
  }
}
