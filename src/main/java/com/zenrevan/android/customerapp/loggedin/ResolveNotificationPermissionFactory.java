package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import app.notification.permission.NotificationPermissionRequest;
import app.notification.permission.ResolveNotificationPermission;
import app.permission2.PermissionRequester;

/**
 * Supplies ResolveNotificationPermission from LoggedInModule without holding any providers.
 */
public final class ResolveNotificationPermissionFactory implements Factory<ResolveNotificationPermission> {
  @Override
  public ResolveNotificationPermission get() {
    // Both arguments are always null here. The module method's result is null-checked before
    // return.
    return provideResolveNotificationPermission(null, null);
  }

  public static ResolveNotificationPermission provideResolveNotificationPermission(
      PermissionRequester permissionRequester,
      NotificationPermissionRequest notificationPermissionRequest) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideResolveNotificationPermission(permissionRequester, notificationPermissionRequest));
  }
}
