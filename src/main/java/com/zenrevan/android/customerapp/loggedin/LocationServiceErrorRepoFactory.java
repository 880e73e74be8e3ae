/*
 * Supplies a LocationServiceErrorRepo2 built by LoggedInModule.mutableLocationServiceErrorRepo
 * from the LoggedInInteractor. get() fetches the interactor and delegates to the static method.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import errorstate.LocationServiceErrorRepo2;

public final class LocationServiceErrorRepoFactory implements Factory<LocationServiceErrorRepo2> {
  public final Provider<LoggedInInteractor> interactorProvider;

  public LocationServiceErrorRepoFactory(Provider<LoggedInInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LocationServiceErrorRepo2 get() {
    // No instance is kept, so every get() repeats the module call.
    return mutableLocationServiceErrorRepo(interactorProvider.get());
  }

  public static LocationServiceErrorRepoFactory create(
      Provider<LoggedInInteractor> interactorProvider) {
    return new LocationServiceErrorRepoFactory(interactorProvider);
  }

  public static LocationServiceErrorRepo2 mutableLocationServiceErrorRepo(
      LoggedInInteractor interactor) {
    // Usable without a factory instance when an interactor is already at hand. The result passes
    // through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.mutableLocationServiceErrorRepo(interactor));
  }
}
