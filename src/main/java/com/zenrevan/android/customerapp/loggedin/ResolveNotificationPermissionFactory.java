/*
 * Each get() reads the PermissionRequester first and the NotificationPermissionRequest second. It
 * passes them in that order to LoggedInModule.provideResolveNotificationPermission and returns a
 * fresh result from the module each time.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.notification.permission.NotificationPermissionRequest;
import app.notification.permission.ResolveNotificationPermission;
import app.permission2.PermissionRequester;

/**
 * Supplies ResolveNotificationPermission from LoggedInModule, built from its two providers.
 */
public final class ResolveNotificationPermissionFactory implements Factory<ResolveNotificationPermission> {
  /**
   * Supplies the PermissionRequester passed first to the module.
   */
  public final Provider<PermissionRequester> permissionRequesterProvider;
  /**
   * Supplies the NotificationPermissionRequest passed second to the module.
   */
  public final Provider<NotificationPermissionRequest> notificationPermissionRequestProvider;

  public ResolveNotificationPermissionFactory(Provider<PermissionRequester> permissionRequesterProvider,
      Provider<NotificationPermissionRequest> notificationPermissionRequestProvider) {
    this.permissionRequesterProvider = permissionRequesterProvider;
    this.notificationPermissionRequestProvider = notificationPermissionRequestProvider;
  }

  @Override
  public ResolveNotificationPermission get() {
    // Both providers are resolved at call time, so the built object uses whatever instances they
    // yield then.
    return provideResolveNotificationPermission(permissionRequesterProvider.get(), notificationPermissionRequestProvider.get());
  }

  public static ResolveNotificationPermission provideResolveNotificationPermission(
      PermissionRequester permissionRequester,
      NotificationPermissionRequest notificationPermissionRequest) {
    // The module's return value goes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideResolveNotificationPermission(permissionRequester, notificationPermissionRequest));
  }
}
