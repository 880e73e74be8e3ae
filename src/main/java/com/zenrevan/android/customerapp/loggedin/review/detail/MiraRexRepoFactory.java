/*
 * Hands the interactor and HTTP client to ReviewDetailModule.provideMiraRexRepo and returns its
 * result; the factory keeps only the two providers, so no repo is cached between calls.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import app.util3.HttpClientProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import mirarex.MiraRexRepo;

/**
 * Builds the MiraRexRepo from the review interactor and an HttpClientProvider. Both providers
 * are resolved on every get(), interactor first.
 */
public final class MiraRexRepoFactory implements Factory<MiraRexRepo> {
  public final Provider<ReviewDetailInteractor> interactorProvider;
  /**
   * Supplies the HttpClientProvider passed as the module's second argument.
   */
  public final Provider<HttpClientProvider> httpClientProvider;

  @Override
  public MiraRexRepo get() {
    return provideMiraRexRepo(interactorProvider.get(), httpClientProvider.get());
  }

  public MiraRexRepoFactory(Provider<ReviewDetailInteractor> interactorProvider,
      Provider<HttpClientProvider> httpClientProvider) {
    this.interactorProvider = interactorProvider;
    this.httpClientProvider = httpClientProvider;
  }

  /**
   * Equivalent to calling the constructor with the same two providers.
   */
  public static MiraRexRepoFactory create(Provider<ReviewDetailInteractor> interactorProvider,
      Provider<HttpClientProvider> httpClientProvider) {
    return new MiraRexRepoFactory(interactorProvider, httpClientProvider);
  }

  /**
   * Static path for callers holding both values, with no provider lookups; the result passes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static MiraRexRepo provideMiraRexRepo(ReviewDetailInteractor interactor,
      HttpClientProvider httpClient) {
    return Preconditions.checkNotNullFromProvides(
        ReviewDetailBuilder.ReviewDetailModule.provideMiraRexRepo(interactor, httpClient));
  }
}
