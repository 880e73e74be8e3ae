/*
 * Supplies a RestrictionsRepository built by LoggedInModule.provideRestrictionsRepo from the
 * LoggedInInteractor and an HttpClientProvider. get() fetches both providers once per call and
 * delegates to the static method, caching nothing.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.restrictions2.RestrictionsRepository;
import app.util3.HttpClientProvider;

public final class RestrictionsRepoFactory implements Factory<RestrictionsRepository> {
  public final Provider<LoggedInInteractor> interactorProvider;

  /**
   * Despite its name, this provider yields the HttpClientProvider passed second to the module.
   */
  public final Provider<HttpClientProvider> restrictionsSourceProvider;

  public RestrictionsRepoFactory(Provider<LoggedInInteractor> interactorProvider,
      Provider<HttpClientProvider> restrictionsSourceProvider) {
    this.interactorProvider = interactorProvider;
    this.restrictionsSourceProvider = restrictionsSourceProvider;
  }

  @Override
  public RestrictionsRepository get() {
    // Interactor first, HTTP client second, as the module expects.
    return provideRestrictionsRepo(interactorProvider.get(), restrictionsSourceProvider.get());
  }

  public static RestrictionsRepoFactory create(Provider<LoggedInInteractor> interactorProvider,
      Provider<HttpClientProvider> restrictionsSourceProvider) {
    return new RestrictionsRepoFactory(interactorProvider, restrictionsSourceProvider);
  }

  public static RestrictionsRepository provideRestrictionsRepo(LoggedInInteractor interactor,
      HttpClientProvider restrictionsSource) {
    // The result is routed through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideRestrictionsRepo(interactor, restrictionsSource));
  }
}
