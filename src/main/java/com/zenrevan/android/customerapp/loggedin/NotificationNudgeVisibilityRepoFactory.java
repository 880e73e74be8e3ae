/*
 * Supplies a NotificationNudgeVisibilityRepo derived from the LoggedInInteractor. get resolves the
 * interactor provider on every call and forwards it to the static builder, which delegates to
 * LoggedInModule and checks the result with checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.nudges.NotificationNudgeVisibilityRepo;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class NotificationNudgeVisibilityRepoFactory implements Factory<NotificationNudgeVisibilityRepo> {
  public final Provider<LoggedInInteractor> interactorProvider;

  public NotificationNudgeVisibilityRepoFactory(Provider<LoggedInInteractor> a) {
    interactorProvider = a;
  }

  @Override
  public NotificationNudgeVisibilityRepo get() {
    return provideNotificationNudgeVisibilityRepo(
        interactorProvider.get());
  }

  /**
   * Returns a new factory bound to the interactor provider.
   */
  public static NotificationNudgeVisibilityRepoFactory create(
      Provider<LoggedInInteractor> a) {
    return new NotificationNudgeVisibilityRepoFactory(a);
  }

  /**
   * Static form for callers that already hold the interactor.
   */
  public static NotificationNudgeVisibilityRepo provideNotificationNudgeVisibilityRepo(
      LoggedInInteractor interactorProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideNotificationNudgeVisibilityRepo(interactorProvider));
  }
}
