/*
 * Provides an OffersPresenter built by LoggedInModule.offersRepo from the HttpClientProvider and
 * the LoggedInInteractor. get() reads each provider once per call and forwards the values through
 * the static method.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.offers5.OffersPresenter;
import app.util3.HttpClientProvider;

public final class OffersRepoFactory implements Factory<OffersPresenter> {
  public final Provider<HttpClientProvider> sessionProvider;

  public final Provider<LoggedInInteractor> interactorProvider;

  public OffersRepoFactory(Provider<HttpClientProvider> sessionProvider,
      Provider<LoggedInInteractor> interactorProvider) {
    this.sessionProvider = sessionProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OffersPresenter get() {
    // The arguments follow the module's order: session, then interactor. Since the two types
    // differ, swapping them would not compile.
    return offersRepo(sessionProvider.get(), interactorProvider.get());
  }

  public static OffersRepoFactory create(Provider<HttpClientProvider> sessionProvider,
      Provider<LoggedInInteractor> interactorProvider) {
    return new OffersRepoFactory(sessionProvider, interactorProvider);
  }

  public static OffersPresenter offersRepo(HttpClientProvider session, LoggedInInteractor interactor) {
    // The result is routed through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.offersRepo(session, interactor));
  }
}
