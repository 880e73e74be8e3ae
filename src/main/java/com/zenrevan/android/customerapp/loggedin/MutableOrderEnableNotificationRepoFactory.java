/*
 * Supplies a VisibilityListener built from a ConditionCheck. get resolves the condition check from
 * its provider on every call and passes it to the static builder, which delegates to
 * LoggedInModule.provideMutableOrderEnableNotificationRepo and checks the result with
 * checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.splash.notification.ConditionCheck;
import app.visibility.VisibilityListener;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MutableOrderEnableNotificationRepoFactory implements Factory<VisibilityListener> {
  public final Provider<ConditionCheck> enableNotificationProvider;

  public MutableOrderEnableNotificationRepoFactory(Provider<ConditionCheck> a) {
    enableNotificationProvider = a;
  }

  @Override
  public VisibilityListener get() {
    return provideMutableOrderEnableNotificationRepo(
        enableNotificationProvider.get());
  }

  /**
   * Returns a new factory wrapping the given provider.
   */
  public static MutableOrderEnableNotificationRepoFactory create(Provider<ConditionCheck> a) {
    return new MutableOrderEnableNotificationRepoFactory(a);
  }

  /**
   * Static form for callers that already have a ConditionCheck.
   */
  public static VisibilityListener provideMutableOrderEnableNotificationRepo(
      ConditionCheck enableNotificationProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideMutableOrderEnableNotificationRepo(enableNotificationProvider));
  }
}
