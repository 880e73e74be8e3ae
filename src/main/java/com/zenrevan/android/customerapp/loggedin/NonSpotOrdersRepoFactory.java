/*
 * Provides an AssistItemListRefresher built by LoggedInModule.nonSpotOrdersRepo from the
 * HttpClientProvider and the LoggedInInteractor. RefreshOrdersHistoryFactory asks for this same
 * type among its inputs. Each get() fetches both dependencies anew and caches nothing.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.dispatch9.AssistItemListRefresher;
import app.util3.HttpClientProvider;

public final class NonSpotOrdersRepoFactory implements Factory<AssistItemListRefresher> {
  public final Provider<HttpClientProvider> sessionProvider;

  public final Provider<LoggedInInteractor> interactorProvider;

  public NonSpotOrdersRepoFactory(Provider<HttpClientProvider> sessionProvider,
      Provider<LoggedInInteractor> interactorProvider) {
    this.sessionProvider = sessionProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AssistItemListRefresher get() {
    // Here the session comes first and the interactor second, matching the module's parameter
    // order. This is unlike several sibling factories that take the interactor first.
    return nonSpotOrdersRepo(sessionProvider.get(), interactorProvider.get());
  }

  public static NonSpotOrdersRepoFactory create(Provider<HttpClientProvider> sessionProvider,
      Provider<LoggedInInteractor> interactorProvider) {
    return new NonSpotOrdersRepoFactory(sessionProvider, interactorProvider);
  }

  public static AssistItemListRefresher nonSpotOrdersRepo(HttpClientProvider session,
      LoggedInInteractor interactor) {
    // The module's return value passes through Preconditions.checkNotNullFromProvides before
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.nonSpotOrdersRepo(session, interactor));
  }
}
