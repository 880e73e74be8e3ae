/*
 * Builds GetEventIdentifierAttributes objects from three injected providers: a remote config
 * repository, a country repository and a coroutine context. get forwards to the static
 * newInstance, which calls the constructor directly, so each get yields a new object. create is a
 * static shortcut for the constructor that stores the same three providers.
 */
package app.addmoney.factory;

import app.appupdate.RemoteConfigRepository;

import app.country3.CountryRepo;

import app.util.supplier.ValueSupplier;

import inject.Factory;
import inject.Provider;

public final class AddMoneyPresenterFactory implements Factory<GetEventIdentifierAttributes> {
  public final Provider<RemoteConfigRepository> remoteConfigRepoProvider;

  public final Provider<CountryRepo> countryRepoProvider;

  public final Provider<kotlin.coroutines.CoroutineContext> coroutineContextProvider;

  public AddMoneyPresenterFactory(Provider<RemoteConfigRepository> remoteConfigRepoProvider,
      Provider<CountryRepo> countryRepoProvider, Provider<kotlin.coroutines.CoroutineContext> coroutineContextProvider) {
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    this.countryRepoProvider = countryRepoProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public GetEventIdentifierAttributes get() {
    // Both repository providers go in unresolved as suppliers, while
    // coroutineContextProvider.get() is called here, once per get.
    return newInstance(remoteConfigRepoProvider, countryRepoProvider, coroutineContextProvider.get());
  }

  public static AddMoneyPresenterFactory create(Provider<RemoteConfigRepository> remoteConfigRepoProvider, Provider<CountryRepo> countryRepoProvider, Provider<kotlin.coroutines.CoroutineContext> coroutineContextProvider) {
    return new AddMoneyPresenterFactory(remoteConfigRepoProvider, countryRepoProvider, coroutineContextProvider);
  }

  public static GetEventIdentifierAttributes newInstance(ValueSupplier<RemoteConfigRepository> remoteConfigRepoSupplier, ValueSupplier<CountryRepo> countryRepoSupplier, kotlin.coroutines.CoroutineContext coroutineContext) {
    return new GetEventIdentifierAttributes(remoteConfigRepoSupplier, countryRepoSupplier, coroutineContext);
  }
}
