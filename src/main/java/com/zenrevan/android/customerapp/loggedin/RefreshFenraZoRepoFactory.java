/*
 * Wires the LoggedInInteractor into the module method named in the class comment. Each get()
 * fetches the interactor anew, so nothing is shared between calls by this factory itself.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.fenrazo.RefreshableBoolean;

/**
 * Supplies the RefreshableBoolean from LoggedInModule.mutableRefreshFenraZoRepo, built from
 * the interactor.
 */
public final class RefreshFenraZoRepoFactory implements Factory<RefreshableBoolean> {
  public final Provider<LoggedInInteractor> interactorProvider;

  public RefreshFenraZoRepoFactory(Provider<LoggedInInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RefreshableBoolean get() {
    // The single dependency is resolved at call time, not at construction.
    return mutableRefreshFenraZoRepo(interactorProvider.get());
  }

  public static RefreshFenraZoRepoFactory create(
      Provider<LoggedInInteractor> interactorProvider) {
    // Stores the provider without calling it.
    return new RefreshFenraZoRepoFactory(interactorProvider);
  }

  public static RefreshableBoolean mutableRefreshFenraZoRepo(LoggedInInteractor interactor) {
    // The module's return value passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.mutableRefreshFenraZoRepo(interactor));
  }
}
