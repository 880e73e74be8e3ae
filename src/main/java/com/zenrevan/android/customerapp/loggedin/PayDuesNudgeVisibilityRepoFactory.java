package com.zenrevan.android.customerapp.loggedin;

import app.nudges.PayDuesNudgeVisibilityRepo;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Supplies the pay-dues nudge visibility repo backed by the logged-in interactor, which is pulled
 * from its provider on every get().
 */
public final class PayDuesNudgeVisibilityRepoFactory implements Factory<PayDuesNudgeVisibilityRepo> {
  public final Provider<LoggedInInteractor> interactorProvider;

  public PayDuesNudgeVisibilityRepoFactory(Provider<LoggedInInteractor> a) {
    interactorProvider = a;
  }

  @Override
  public PayDuesNudgeVisibilityRepo get() {
    return providePayDuesNudgeVisibilityRepo(
        interactorProvider.get());
  }

  public static PayDuesNudgeVisibilityRepoFactory create(Provider<LoggedInInteractor> a) {
    return new PayDuesNudgeVisibilityRepoFactory(a);
  }

  public static PayDuesNudgeVisibilityRepo providePayDuesNudgeVisibilityRepo(
      LoggedInInteractor interactorProvider) {
    // A null module result is rejected.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.providePayDuesNudgeVisibilityRepo(interactorProvider));
  }
}
