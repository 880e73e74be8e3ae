/*
 * Produces a TaxDocumentUpdater for the logged-in scope. On each get() it gathers the interactor,
 * the CustomerProfile, the HttpClientProvider and a CountryRepo, one fetch per provider, and
 * passes them to LoggedInModule.mutableCustomerProfileRepo through the static method below. The
 * factory itself caches nothing, so repeated get() calls repeat the whole build.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.country3.CountryRepo;
import app.customer.CustomerProfile;
import app.customerprofile.TaxDocumentUpdater;
import app.util3.HttpClientProvider;

public final class CustomerProfileRepoFactory implements Factory<TaxDocumentUpdater> {
  public final Provider<LoggedInInteractor> interactorProvider;

  public final Provider<CustomerProfile> profileSourceProvider;

  public final Provider<HttpClientProvider> sessionProvider;

  /**
   * Supplies the CountryRepo handed to the module as its fourth argument.
   */
  public final Provider<CountryRepo> profileCacheProvider;

  public CustomerProfileRepoFactory(Provider<LoggedInInteractor> interactorProvider,
      Provider<CustomerProfile> profileSourceProvider,
      Provider<HttpClientProvider> sessionProvider,
      Provider<CountryRepo> profileCacheProvider) {
    this.interactorProvider = interactorProvider;
    this.profileSourceProvider = profileSourceProvider;
    this.sessionProvider = sessionProvider;
    this.profileCacheProvider = profileCacheProvider;
  }

  @Override
  public TaxDocumentUpdater get() {
    // The providers are read in the same order as the module's parameters. Because every type
    // differs, a misordered call is a compile error rather than a runtime surprise.
    return mutableCustomerProfileRepo(interactorProvider.get(), profileSourceProvider.get(), sessionProvider.get(), profileCacheProvider.get());
  }

  public static CustomerProfileRepoFactory create(
      Provider<LoggedInInteractor> interactorProvider,
      Provider<CustomerProfile> profileSourceProvider,
      Provider<HttpClientProvider> sessionProvider,
      Provider<CountryRepo> profileCacheProvider) {
    // Holds on to the given providers without calling them, so no dependency is created until
    // get().
    return new CustomerProfileRepoFactory(interactorProvider, profileSourceProvider, sessionProvider, profileCacheProvider);
  }

  public static TaxDocumentUpdater mutableCustomerProfileRepo(LoggedInInteractor interactor,
      CustomerProfile profileSource, HttpClientProvider session, CountryRepo profileCache) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.mutableCustomerProfileRepo(interactor, profileSource, session, profileCache));
  }
}
