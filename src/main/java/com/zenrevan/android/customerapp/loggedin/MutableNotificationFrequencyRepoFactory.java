/*
 * Supplies a SessionFrequencyEditor built from ReadWritePrefs. get resolves the prefs provider on
 * every call and forwards it to the static builder, which delegates to
 * LoggedInModule.provideMutableNotificationFrequencyRepo and passes the result through
 * checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.feedback.session.SessionFrequencyEditor;
import app.prefs4.ReadWritePrefs;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MutableNotificationFrequencyRepoFactory implements Factory<SessionFrequencyEditor> {
  public final Provider<ReadWritePrefs> sharedRepoProvider;

  public MutableNotificationFrequencyRepoFactory(Provider<ReadWritePrefs> a) {
    sharedRepoProvider = a;
  }

  @Override
  public SessionFrequencyEditor get() {
    return provideMutableNotificationFrequencyRepo(
        sharedRepoProvider.get());
  }

  /**
   * Returns a new factory bound to the given prefs provider.
   */
  public static MutableNotificationFrequencyRepoFactory create(Provider<ReadWritePrefs> a) {
    return new MutableNotificationFrequencyRepoFactory(a);
  }

  /**
   * Static form for callers that already hold ReadWritePrefs.
   */
  public static SessionFrequencyEditor provideMutableNotificationFrequencyRepo(
      ReadWritePrefs sharedRepoProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideMutableNotificationFrequencyRepo(sharedRepoProvider));
  }
}
