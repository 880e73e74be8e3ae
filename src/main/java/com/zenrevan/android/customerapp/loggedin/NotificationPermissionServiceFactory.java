/*
 * Supplies a NotificationPermissionService built on an HttpClientProvider. get resolves the client
 * provider on every call and forwards it to the static builder, which delegates to
 * LoggedInModule.provideNotificationPermissionService and checks the result with
 * checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.notifications2.NotificationPermissionService;
import app.util3.HttpClientProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class NotificationPermissionServiceFactory implements Factory<NotificationPermissionService> {
  public final Provider<HttpClientProvider> provider;

  public NotificationPermissionServiceFactory(Provider<HttpClientProvider> provider) {
    this.provider = provider;
  }

  @Override
  public NotificationPermissionService get() {
    return provideNotificationPermissionService(provider.get());
  }

  /**
   * Returns a new factory wrapping the given provider.
   */
  public static NotificationPermissionServiceFactory create(Provider<HttpClientProvider> provider) {
    return new NotificationPermissionServiceFactory(provider);
  }

  /**
   * Static form for callers that already have an HttpClientProvider.
   */
  public static NotificationPermissionService provideNotificationPermissionService(
      HttpClientProvider httpClientProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideNotificationPermissionService(httpClientProvider));
  }
}
