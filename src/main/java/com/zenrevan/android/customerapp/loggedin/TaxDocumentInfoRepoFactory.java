/*
 * Supplies a TaxDocumentInteractor built by LoggedInBuilder.LoggedInModule.taxDocumentInfoRepo
 * from the logged-in interactor and an HttpClientProvider. get() resolves the interactor first and
 * the client provider second, then delegates to the static taxDocumentInfoRepo. That method
 * returns the module result through Preconditions.checkNotNullFromProvides. create() only wraps
 * the two providers, and nothing is cached between calls.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.customerprofile.TaxDocumentInteractor;

import app.util3.HttpClientProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class TaxDocumentInfoRepoFactory implements Factory<TaxDocumentInteractor> {
  public final Provider<LoggedInInteractor> interactorProvider;

  /**
   * Yields the HttpClientProvider, which is the second module argument.
   */
  public final Provider<HttpClientProvider> apiServiceProvider;

  public TaxDocumentInfoRepoFactory(Provider<LoggedInInteractor> interactorProvider,
      Provider<HttpClientProvider> apiServiceProvider) {
    this.interactorProvider = interactorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TaxDocumentInteractor get() {
    return taxDocumentInfoRepo(interactorProvider.get(), apiServiceProvider.get());
  }

  public static TaxDocumentInfoRepoFactory create(Provider<LoggedInInteractor> interactorProvider,
      Provider<HttpClientProvider> apiServiceProvider) {
    return new TaxDocumentInfoRepoFactory(interactorProvider, apiServiceProvider);
  }

  public static TaxDocumentInteractor taxDocumentInfoRepo(LoggedInInteractor interactor,
      HttpClientProvider apiServiceProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.taxDocumentInfoRepo(interactor, apiServiceProvider));
  }
}
