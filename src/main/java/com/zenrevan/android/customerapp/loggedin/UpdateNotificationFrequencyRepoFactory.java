/*
 * Each get() reads the FetchNotificationFrequencyInfo and SessionFrequencyEditor providers and
 * passes them in that order to LoggedInModule.provideUpdateNotificationFrequencyRepo. The factory
 * caches nothing, so each call builds again through the module.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.feedback.session.SessionFrequencyEditor;
import app.providers.FetchNotificationFrequencyInfo;
import app.providers.NotificationFrequencyUpdater;

/**
 * Supplies the NotificationFrequencyUpdater from its two providers.
 */
public final class UpdateNotificationFrequencyRepoFactory implements Factory<NotificationFrequencyUpdater> {
  /**
   * Yields the FetchNotificationFrequencyInfo passed first to the module.
   */
  public final Provider<FetchNotificationFrequencyInfo> fetchNotificationFrequencyInfoProvider;
  /**
   * Yields the SessionFrequencyEditor passed second to the module.
   */
  public final Provider<SessionFrequencyEditor> sessionFrequencyEditorProvider;

  public UpdateNotificationFrequencyRepoFactory(
      Provider<FetchNotificationFrequencyInfo> fetchNotificationFrequencyInfoProvider,
      Provider<SessionFrequencyEditor> sessionFrequencyEditorProvider) {
    this.fetchNotificationFrequencyInfoProvider = fetchNotificationFrequencyInfoProvider;
    this.sessionFrequencyEditorProvider = sessionFrequencyEditorProvider;
  }

  @Override
  public NotificationFrequencyUpdater get() {
    // Both dependencies are resolved at call time, in the module's parameter order.
    return provideUpdateNotificationFrequencyRepo(fetchNotificationFrequencyInfoProvider.get(), sessionFrequencyEditorProvider.get());
  }

  public static NotificationFrequencyUpdater provideUpdateNotificationFrequencyRepo(
      FetchNotificationFrequencyInfo fetchNotificationFrequencyInfo,
      SessionFrequencyEditor sessionFrequencyEditor) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideUpdateNotificationFrequencyRepo(fetchNotificationFrequencyInfo, sessionFrequencyEditor));
  }
}
