/*
 * Supplies a PromotionsRepo built by LoggedInModule.mutablePromotionsRepo from the
 * LoggedInInteractor and the HttpClientProvider. get() reads each provider once per call and
 * passes the values on, keeping no instance.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.promotions4.PromotionsRepo;
import app.util3.HttpClientProvider;

public final class PromotionsRepoFactory implements Factory<PromotionsRepo> {
  public final Provider<LoggedInInteractor> interactorProvider;

  public final Provider<HttpClientProvider> sessionProvider;

  public PromotionsRepoFactory(Provider<LoggedInInteractor> interactorProvider,
      Provider<HttpClientProvider> sessionProvider) {
    this.interactorProvider = interactorProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PromotionsRepo get() {
    // The interactor comes first and the session second here, the reverse of the offers and
    // non-spot order factories.
    return mutablePromotionsRepo(interactorProvider.get(), sessionProvider.get());
  }

  public static PromotionsRepoFactory create(Provider<LoggedInInteractor> interactorProvider,
      Provider<HttpClientProvider> sessionProvider) {
    return new PromotionsRepoFactory(interactorProvider, sessionProvider);
  }

  public static PromotionsRepo mutablePromotionsRepo(LoggedInInteractor interactor,
      HttpClientProvider session) {
    // The result passes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.mutablePromotionsRepo(interactor, session));
  }
}
