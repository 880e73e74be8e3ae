/*
 * Turns the logged-in interactor into the BottomNavigationInteractor.MenuSelectedListener that
 * LoggedInModule.bottomNavigationListener returns. get() asks interactorProvider for the
 * interactor on every call and keeps nothing. Any reuse of one listener therefore depends on the
 * caller or the module, not on this class.
 */
package com.zenrevan.android.customerapp.loggedin;

import com.zenrevan.android.customerapp.loggedin.bottomnavigation.BottomNavigationInteractor;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class BottomNavigationListenerFactory implements Factory<BottomNavigationInteractor.MenuSelectedListener>  {
  public final Provider<LoggedInInteractor> interactorProvider;

  public BottomNavigationListenerFactory(Provider<LoggedInInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override public BottomNavigationInteractor.MenuSelectedListener get() {
    return bottomNavigationListener(interactorProvider.get());
  }

  public static BottomNavigationInteractor.MenuSelectedListener bottomNavigationListener(
      LoggedInInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.bottomNavigationListener(interactor));
  }

  /**
   * Stores the provider unread, exactly as the constructor does.
   */
  public static BottomNavigationListenerFactory create(
      Provider<LoggedInInteractor> interactorProvider) {
    return new BottomNavigationListenerFactory(interactorProvider);
  }
}
