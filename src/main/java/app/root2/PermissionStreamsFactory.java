/*
 * Obtains the permission event source from a BaseRibActivity through
 * RootBuilder.RootModule.permissionStreams, and throws if that returns null. get() requests the
 * activity and a new result on each call.
 */
package app.root2;

import app.base.activity.BaseRibActivity;

import app.permission.PermissionEventSource;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class PermissionStreamsFactory implements Factory<PermissionEventSource> {
  /**
   * Supplies the BaseRibActivity that the event source is obtained from.
   */
  public final Provider<BaseRibActivity> permissionSourceProvider;

  public PermissionStreamsFactory(Provider<BaseRibActivity> permissionSourceProvider) {
    this.permissionSourceProvider = permissionSourceProvider;
  }

  @Override
  public PermissionEventSource get() {
    return permissionStreams(permissionSourceProvider.get());
  }

  public static PermissionStreamsFactory create(
      Provider<BaseRibActivity> permissionSourceProvider) {
    return new PermissionStreamsFactory(permissionSourceProvider);
  }

  public static PermissionEventSource permissionStreams(BaseRibActivity permissionSource) {
    return Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.permissionStreams(permissionSource));
  }
}
