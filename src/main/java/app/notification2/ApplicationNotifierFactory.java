/*
 * Builds AvailabilityNotifier objects on demand from three providers: the application, the
 * NotificationManager and the PendingIntentFlags. The constructor, or create, only stores the
 * providers. Each call to get asks every provider once, in that order, and hands the three values
 * to newInstance, which calls the AvailabilityNotifier constructor.
 */
package app.notification2;

import android.app.NotificationManager;

import app.notification.PendingIntentFlags;

import com.zenrevan.android.customerapp.PorterApplication;

import inject.Factory;
import inject.Provider;

public final class ApplicationNotifierFactory implements Factory<AvailabilityNotifier> {
  public final Provider<PorterApplication> applicationProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<PendingIntentFlags> settingsProvider;

  public ApplicationNotifierFactory(
      Provider<PorterApplication> applicationProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PendingIntentFlags> settingsProvider) {
    this.applicationProvider = applicationProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Each call yields a new AvailabilityNotifier. Java evaluates the arguments left to right, so
   * any work the providers do happens in application, manager, flags order.
   */
  @Override public AvailabilityNotifier get() {
    return newInstance(applicationProvider.get(), notificationManagerProvider.get(), settingsProvider.get());
  }

  public static ApplicationNotifierFactory create(
      Provider<PorterApplication> applicationProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PendingIntentFlags> settingsProvider) {
    return new ApplicationNotifierFactory(applicationProvider, notificationManagerProvider, settingsProvider);
  }

  public static AvailabilityNotifier newInstance(PorterApplication application,
      NotificationManager notificationManager, PendingIntentFlags pendingIntentFlag) {
    return new AvailabilityNotifier(application, notificationManager, pendingIntentFlag);
  }
}
