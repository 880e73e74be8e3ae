/*
 * Produces a ConfigRepository from seven inputs: the country, geo region switch, app config store,
 * customer, vehicle config, restrictions switch and composite feature config repositories. Each
 * input comes from its own provider, and get resolves all seven before making one call to the
 * module's fetchGeoRegionResponseViaService, whose result is null-checked. The constructor, create
 * and the static method all list the seven in the same order. Since all seven types differ,
 * putting them in the wrong order fails to compile rather than wiring the wrong repository.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.customer.repo.CustomerRepository;
import app.country3.CountryRepo;
import app.featureconfig.CompositeFeatureConfigRepo;
import app.geo.region.GeoRegionSwitchRepo;
import app.config.repo.AppConfigStore;
import app.restrictions2.RestrictionsSwitchRepo;
import app.vehicleconfig2.VehicleConfigBookingRepo;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import georegion.ConfigRepository;

public final class FetchGeoRegionResponseViaServiceFactory implements Factory<ConfigRepository> {
  public final Provider<CountryRepo> countryRepoProvider;

  public final Provider<GeoRegionSwitchRepo> geoRegionRepoProvider;

  public final Provider<AppConfigStore> appConfigProvider;

  public final Provider<CustomerRepository> customerRepositoryProvider;

  public final Provider<VehicleConfigBookingRepo> vehicleConfigProvider;

  public final Provider<RestrictionsSwitchRepo> restrictionsRepoProvider;

  public final Provider<CompositeFeatureConfigRepo> featureConfigProvider;

  /**
   * Only stores the providers without calling them, so building this factory creates no
   * repository.
   */
  public FetchGeoRegionResponseViaServiceFactory(Provider<CountryRepo> countryRepoProvider,
      Provider<GeoRegionSwitchRepo> geoRegionRepoProvider,
      Provider<AppConfigStore> appConfigProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<VehicleConfigBookingRepo> vehicleConfigProvider,
      Provider<RestrictionsSwitchRepo> restrictionsRepoProvider,
      Provider<CompositeFeatureConfigRepo> featureConfigProvider) {
    this.countryRepoProvider = countryRepoProvider;
    this.geoRegionRepoProvider = geoRegionRepoProvider;
    this.appConfigProvider = appConfigProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.vehicleConfigProvider = vehicleConfigProvider;
    this.restrictionsRepoProvider = restrictionsRepoProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers run from countryRepoProvider to
   * featureConfigProvider; if one throws, the later ones are not called and the module is never
   * reached.
   */
  @Override
  public ConfigRepository get() {
    return fetchGeoRegionResponseViaService(countryRepoProvider.get(), geoRegionRepoProvider.get(), appConfigProvider.get(), customerRepositoryProvider.get(), vehicleConfigProvider.get(), restrictionsRepoProvider.get(), featureConfigProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same providers; each call returns a new
   * factory.
   */
  public static FetchGeoRegionResponseViaServiceFactory create(Provider<CountryRepo> countryRepoProvider,
      Provider<GeoRegionSwitchRepo> geoRegionRepoProvider,
      Provider<AppConfigStore> appConfigProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<VehicleConfigBookingRepo> vehicleConfigProvider,
      Provider<RestrictionsSwitchRepo> restrictionsRepoProvider,
      Provider<CompositeFeatureConfigRepo> featureConfigProvider) {
    return new FetchGeoRegionResponseViaServiceFactory(countryRepoProvider, geoRegionRepoProvider, appConfigProvider, customerRepositoryProvider, vehicleConfigProvider, restrictionsRepoProvider, featureConfigProvider);
  }

  /**
   * Static form that takes resolved values instead of providers; get funnels into it, so the null
   * check applies on both paths.
   */
  public static ConfigRepository fetchGeoRegionResponseViaService(CountryRepo countryRepo,
      GeoRegionSwitchRepo geoRegionRepo, AppConfigStore appConfig,
      CustomerRepository customerRepository, VehicleConfigBookingRepo vehicleConfig,
      RestrictionsSwitchRepo restrictionsRepo, CompositeFeatureConfigRepo featureConfig) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.fetchGeoRegionResponseViaService(countryRepo, geoRegionRepo, appConfig, customerRepository, vehicleConfig, restrictionsRepo, featureConfig));
  }
}
