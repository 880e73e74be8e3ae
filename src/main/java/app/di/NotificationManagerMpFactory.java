/*
 * Turns the Android NotificationManager into a NotificationClearer through the module. get()
 * resolves the manager from its provider, and the static providesNotificationManagerMP gives it to
 * the module and returns the result after Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import android.app.NotificationManager;
import app.notification4.NotificationClearer;

public final class NotificationManagerMpFactory implements Factory<NotificationClearer> {
  public final AppModule module;

  public final Provider<NotificationManager> notificationManagerProvider;

  public NotificationManagerMpFactory(AppModule module,
      Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationClearer get() {
    // The NotificationManager is fetched per call; how it is obtained is up to the binding behind
    // notificationManagerProvider.
    return providesNotificationManagerMP(module, notificationManagerProvider.get());
  }

  public static NotificationManagerMpFactory create(AppModule module,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationManagerMpFactory(module, notificationManagerProvider);
  }

  public static NotificationClearer providesNotificationManagerMP(AppModule module,
      NotificationManager notificationManager) {
    return Preconditions.checkNotNullFromProvides(module.providesNotificationManagerMP(notificationManager));
  }
}
