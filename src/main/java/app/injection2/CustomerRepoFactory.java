/*
 * Supplies a CustomerRepository from AppRepoModule.provideCustomerRepo, feeding it a
 * CoroutineContext and an HttpClientProvider drawn from two providers. get resolves both providers
 * on every call and keeps no instance, so any sharing depends on the providers and the module.
 * create is the static way to wire the factory, and provideCustomerRepo lets a caller pass ready
 * values directly.
 */
package app.injection2;

import app.customer.repo.CustomerRepository;

import app.util3.HttpClientProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CustomerRepoFactory implements Factory<CustomerRepository> {
  public final Provider<CoroutineContext> customerSourceProvider;

  public final Provider<HttpClientProvider> customerRegionProvider;

  public CustomerRepoFactory(Provider<CoroutineContext> customerSourceProvider,
      Provider<HttpClientProvider> customerRegionProvider) {
    this.customerSourceProvider = customerSourceProvider;
    this.customerRegionProvider = customerRegionProvider;
  }

  @Override
  public CustomerRepository get() {
    // Providers are read in constructor order: the context first, then the HTTP client provider.
    return provideCustomerRepo(customerSourceProvider.get(), customerRegionProvider.get());
  }

  public static CustomerRepoFactory create(Provider<CoroutineContext> customerSourceProvider,
      Provider<HttpClientProvider> customerRegionProvider) {
    return new CustomerRepoFactory(customerSourceProvider, customerRegionProvider);
  }

  public static CustomerRepository provideCustomerRepo(CoroutineContext customerSource,
      HttpClientProvider customerRegion) {
    return Preconditions.checkNotNullFromProvides(AppRepoModule.provideCustomerRepo(customerSource, customerRegion));
  }
}
