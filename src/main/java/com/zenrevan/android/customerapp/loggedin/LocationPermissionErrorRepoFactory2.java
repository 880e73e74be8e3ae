/*
 * Supplies an ErrorState built by LoggedInModule.mutableLocationPermissionErrorRepo from the
 * LoggedInInteractor alone. get() fetches the interactor and calls the static builder.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.state5.ErrorState;

public final class LocationPermissionErrorRepoFactory2 implements Factory<ErrorState> {
  public final Provider<LoggedInInteractor> interactorProvider;

  public LocationPermissionErrorRepoFactory2(Provider<LoggedInInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ErrorState get() {
    // Every call asks the provider afresh, so the error state is tied to whichever interactor the
    // provider yields.
    return mutableLocationPermissionErrorRepo(interactorProvider.get());
  }

  public static LocationPermissionErrorRepoFactory2 create(
      Provider<LoggedInInteractor> interactorProvider) {
    return new LocationPermissionErrorRepoFactory2(interactorProvider);
  }

  public static ErrorState mutableLocationPermissionErrorRepo(LoggedInInteractor interactor) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.mutableLocationPermissionErrorRepo(interactor));
  }
}
