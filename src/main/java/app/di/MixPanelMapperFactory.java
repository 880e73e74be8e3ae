/*
 * Builds a MixPanelDataMapper from seven dependencies. get() resolves each provider, left to right
 * in constructor order, and passes the values to the static providesMixPanelMapper, which calls
 * the module and returns its result after Preconditions.checkNotNullFromProvides. Nothing is
 * cached, so each get() repeats all seven lookups.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import analytics.mixpanel.MixPanelDataMapper;
import app.addmoney.factory.GetEventIdentifierAttributes;
import app.analytics.props.PropertyListenerBase;
import app.country3.CountryRepo;
import app.state.CityRepo;
import device.info.StringProvider;
import ids.SessionIds;
import kotlin.coroutines.CoroutineContext;

public final class MixPanelMapperFactory implements Factory<MixPanelDataMapper> {
  public final AppModule module;

  public final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * Yields SessionIds, which reach the module's settings parameter.
   */
  public final Provider<SessionIds> settingsProvider;

  /**
   * Yields a StringProvider for the module's strings parameter.
   */
  public final Provider<StringProvider> stringsProvider;

  /**
   * Yields a PropertyListenerBase, passed as userRepo.
   */
  public final Provider<PropertyListenerBase> userRepoProvider;

  /**
   * Yields a CountryRepo, passed as filter.
   */
  public final Provider<CountryRepo> filterProvider;

  /**
   * Yields a CityRepo, passed as mapper.
   */
  public final Provider<CityRepo> mapperProvider;

  /**
   * Yields GetEventIdentifierAttributes, passed as store.
   */
  public final Provider<GetEventIdentifierAttributes> storeProvider;

  /**
   * Only stores the providers; no lookup happens until get().
   */
  public MixPanelMapperFactory(AppModule module,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<SessionIds> settingsProvider, Provider<StringProvider> stringsProvider,
      Provider<PropertyListenerBase> userRepoProvider, Provider<CountryRepo> filterProvider,
      Provider<CityRepo> mapperProvider, Provider<GetEventIdentifierAttributes> storeProvider) {
    this.module = module;
    this.coroutineContextProvider = coroutineContextProvider;
    this.settingsProvider = settingsProvider;
    this.stringsProvider = stringsProvider;
    this.userRepoProvider = userRepoProvider;
    this.filterProvider = filterProvider;
    this.mapperProvider = mapperProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public MixPanelDataMapper get() {
    // A throwing provider ends the call before later providers are asked and before the module
    // runs.
    return providesMixPanelMapper(module, coroutineContextProvider.get(), settingsProvider.get(), stringsProvider.get(), userRepoProvider.get(), filterProvider.get(), mapperProvider.get(), storeProvider.get());
  }

  public static MixPanelMapperFactory create(AppModule module,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<SessionIds> settingsProvider, Provider<StringProvider> stringsProvider,
      Provider<PropertyListenerBase> userRepoProvider, Provider<CountryRepo> filterProvider,
      Provider<CityRepo> mapperProvider, Provider<GetEventIdentifierAttributes> storeProvider) {
    return new MixPanelMapperFactory(module, coroutineContextProvider, settingsProvider, stringsProvider, userRepoProvider, filterProvider, mapperProvider, storeProvider);
  }

  public static MixPanelDataMapper providesMixPanelMapper(AppModule module,
      CoroutineContext coroutineContext, SessionIds settings, StringProvider strings,
      PropertyListenerBase userRepo, CountryRepo filter, CityRepo mapper,
      GetEventIdentifierAttributes store) {
    return Preconditions.checkNotNullFromProvides(module.providesMixPanelMapper(coroutineContext, settings, strings, userRepo, filter, mapper, store));
  }
}
