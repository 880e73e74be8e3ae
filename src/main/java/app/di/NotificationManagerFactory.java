/*
 * Provides the Android NotificationManager obtained from AppModule.provideNotificationManager,
 * without any injected inputs.
 */
package app.di;

import android.app.NotificationManager;
import inject.Factory;
import inject.Preconditions;

public final class NotificationManagerFactory implements Factory<NotificationManager> {
  public final AppModule module;

  public NotificationManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(module);
  }

  public static NotificationManagerFactory create(AppModule module) {
    return new NotificationManagerFactory(module);
  }

  public static NotificationManager provideNotificationManager(AppModule instance) {
    // The module's result goes through Preconditions.checkNotNullFromProvides and is returned as
    // is.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager());
  }
}
