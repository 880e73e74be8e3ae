/*
 * Exposes the logged-in interactor as a ProfileFlowListener through
 * LoggedInModule.profileFlowListener, following the same pattern as the booking-flow and
 * bottom-navigation listener factories. get() resolves the interactor each time and keeps no
 * listener.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import profileflow.ProfileFlowListener;

public final class ProfileFlowListenerFactory implements Factory<ProfileFlowListener>  {
  public final Provider<LoggedInInteractor> interactorProvider;

  public ProfileFlowListenerFactory(Provider<LoggedInInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override public ProfileFlowListener get() {
    return profileFlowListener(interactorProvider.get());
  }

  /**
   * Stores the provider without reading it, so creating the factory does not need the interactor
   * yet.
   */
  public static ProfileFlowListenerFactory create(
      Provider<LoggedInInteractor> interactorProvider) {
    return new ProfileFlowListenerFactory(interactorProvider);
  }

  public static ProfileFlowListener profileFlowListener(LoggedInInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.profileFlowListener(interactor));
  }
}
