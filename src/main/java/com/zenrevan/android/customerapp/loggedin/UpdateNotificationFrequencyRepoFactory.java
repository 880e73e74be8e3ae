package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import app.feedback.session.SessionFrequencyEditor;
import app.providers.FetchNotificationFrequencyInfo;
import app.providers.NotificationFrequencyUpdater;

/**
 * Supplies the NotificationFrequencyUpdater without holding any providers.
 */
public final class UpdateNotificationFrequencyRepoFactory implements Factory<NotificationFrequencyUpdater> {
  @Override
  public NotificationFrequencyUpdater get() {
    // Both arguments are always null here. Only the module method's result is null-checked.
    return provideUpdateNotificationFrequencyRepo(null, null);
  }

  public static NotificationFrequencyUpdater provideUpdateNotificationFrequencyRepo(
      FetchNotificationFrequencyInfo fetchNotificationFrequencyInfo,
      SessionFrequencyEditor sessionFrequencyEditor) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideUpdateNotificationFrequencyRepo(fetchNotificationFrequencyInfo, sessionFrequencyEditor));
  }
}
