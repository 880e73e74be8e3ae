package app.addmoney.factory;

import app.appupdate.RemoteConfigRepository;

import app.country3.CountryRepo;

import app.util.supplier.a_2;

import Vk.d_2;
import Vk.g_2;

/**
 * Builds a new GetEventIdentifierAttributes on every get(). Nothing is cached, so callers that
 * need one shared instance must scope it themselves.
 */
public final class AddMoneyPresenterFactory implements d_2<GetEventIdentifierAttributes> {
  public final g_2<RemoteConfigRepository> remoteConfigRepoProvider;

  public final g_2<CountryRepo> countryRepoProvider;

  public final g_2<vQ.g_2> coroutineContextProvider;

  public AddMoneyPresenterFactory(g_2<RemoteConfigRepository> remoteConfigRepoProvider,
      g_2<CountryRepo> countryRepoProvider, g_2<vQ.g_2> coroutineContextProvider) {
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    this.countryRepoProvider = countryRepoProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public GetEventIdentifierAttributes get() {
    // The two repository providers are passed on unresolved, so those repositories are fetched
    // only when the built object asks for them. The coroutine context is resolved here, once per
    // get().
    return newInstance(remoteConfigRepoProvider, countryRepoProvider, coroutineContextProvider.get());
  }

  public static AddMoneyPresenterFactory create(g_2<RemoteConfigRepository> remoteConfigRepoProvider, g_2<CountryRepo> countryRepoProvider, g_2<vQ.g_2> coroutineContextProvider) {
    // This only stores the providers and calls none of them.
    return new AddMoneyPresenterFactory(remoteConfigRepoProvider, countryRepoProvider, coroutineContextProvider);
  }

  public static GetEventIdentifierAttributes newInstance(a_2<RemoteConfigRepository> remoteConfigRepoSupplier, a_2<CountryRepo> countryRepoSupplier, vQ.g_2 coroutineContext) {
    return new GetEventIdentifierAttributes(remoteConfigRepoSupplier, countryRepoSupplier, coroutineContext);
  }
}
