/*
 * Builds a FetchNotificationFrequencyInfo from a SessionFrequencyReader via
 * LoggedInModule.provideNotificationFrequencyRepo.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.feedback.session.SessionFrequencyReader;
import app.providers.FetchNotificationFrequencyInfo;
import inject.Preconditions;

public final class NotificationFrequencyRepoFactory {
  public static FetchNotificationFrequencyInfo provideNotificationFrequencyRepo(
      SessionFrequencyReader sessionFrequencyReader) {
    // The module result is passed through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideNotificationFrequencyRepo(sessionFrequencyReader));
  }
}
