package com.zenrevan.android.customerapp.loggedin;

import app.notifications2.NotificationPermissionService;
import app.util3.HttpClientProvider;
import inject.Factory;
import inject.Preconditions;

public final class NotificationPermissionServiceFactory implements Factory<NotificationPermissionService> {
  /**
   * Builds the notification permission service from the HTTP client provider and rejects a null
   * module result.
   */
  public static NotificationPermissionService provideNotificationPermissionService(
      HttpClientProvider httpClientProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideNotificationPermissionService(httpClientProvider));
  }
}
