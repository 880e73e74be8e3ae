/*
 * Supplies the AppConfigStore that LoggedInModule.provideAppConfigBookingRepo builds from the
 * logged-in interactor and an AppConfigRepository. The factory holds only the two providers. get()
 * resolves both, interactor first, and delegates, so each call yields whatever the module returns
 * for the provider values at that moment.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.config.repo.AppConfigRepository;
import app.config.repo.AppConfigStore;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AppConfigBookingRepoFactory implements Factory<AppConfigStore>  {
  public final Provider<LoggedInInteractor> interactorProvider;

  public final Provider<AppConfigRepository> appConfigBookingSourceProvider;

  public AppConfigBookingRepoFactory(Provider<LoggedInInteractor> interactorProvider,
      Provider<AppConfigRepository> appConfigBookingSourceProvider) {
    this.interactorProvider = interactorProvider;
    this.appConfigBookingSourceProvider = appConfigBookingSourceProvider;
  }

  @Override public AppConfigStore get() {
    return provideAppConfigBookingRepo(interactorProvider.get(), appConfigBookingSourceProvider.get());
  }

  /**
   * Equivalent to the constructor; each call returns a new factory wrapping the same two
   * providers.
   */
  public static AppConfigBookingRepoFactory create(
      Provider<LoggedInInteractor> interactorProvider,
      Provider<AppConfigRepository> appConfigBookingSourceProvider) {
    return new AppConfigBookingRepoFactory(interactorProvider, appConfigBookingSourceProvider);
  }

  public static AppConfigStore provideAppConfigBookingRepo(LoggedInInteractor interactor,
      AppConfigRepository appConfigBookingSource) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideAppConfigBookingRepo(interactor, appConfigBookingSource));
  }
}
