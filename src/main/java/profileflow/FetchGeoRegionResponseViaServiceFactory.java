/*
 * Supplies a ConfigRepository made by
 * ProfileFlowView.ProfileFlowFactories.fetchGeoRegionResponseViaService from seven sources:
 * country, geo-region switch, app config, customer, vehicle booking config, restrictions switch
 * and composite feature config. The constructor and create only store the providers. Nothing is
 * read until get(), which pulls one value from each provider and passes them to the static method.
 * Five of these inputs are the same types UpdateGeoRegionRepoFactory takes; this factory adds the
 * country and customer repositories.
 */
package profileflow;

import app.config.repo.AppConfigStore;
import app.country3.CountryRepo;
import app.customer.repo.CustomerRepository;
import app.featureconfig.CompositeFeatureConfigRepo;
import app.geo.region.GeoRegionSwitchRepo;
import app.restrictions2.RestrictionsSwitchRepo;
import app.vehicleconfig2.VehicleConfigBookingRepo;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import georegion.ConfigRepository;

public final class FetchGeoRegionResponseViaServiceFactory implements Factory<ConfigRepository> {
  public final Provider<CountryRepo> countryRepo;

  public final Provider<GeoRegionSwitchRepo> geoRegionService;

  public final Provider<AppConfigStore> appConfigRepo;

  public final Provider<CustomerRepository> customerRepo;

  public final Provider<VehicleConfigBookingRepo> vehicleRepo;

  public final Provider<RestrictionsSwitchRepo> restrictionsRepo;

  public final Provider<CompositeFeatureConfigRepo> featureConfigRepo;

  /**
   * Stores providers without checking them, so a null provider only fails once get() dereferences
   * it.
   */
  public FetchGeoRegionResponseViaServiceFactory(Provider<CountryRepo> countryRepo,
      Provider<GeoRegionSwitchRepo> geoRegionService, Provider<AppConfigStore> appConfigRepo,
      Provider<CustomerRepository> customerRepo, Provider<VehicleConfigBookingRepo> vehicleRepo,
      Provider<RestrictionsSwitchRepo> restrictionsRepo,
      Provider<CompositeFeatureConfigRepo> featureConfigRepo) {
    this.countryRepo = countryRepo;
    this.geoRegionService = geoRegionService;
    this.appConfigRepo = appConfigRepo;
    this.customerRepo = customerRepo;
    this.vehicleRepo = vehicleRepo;
    this.restrictionsRepo = restrictionsRepo;
    this.featureConfigRepo = featureConfigRepo;
  }

  @Override
  public ConfigRepository get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order.
    // Each call to get() asks them again rather than reusing earlier values.
    return fetchGeoRegionResponseViaService(countryRepo.get(), geoRegionService.get(),
        appConfigRepo.get(), customerRepo.get(), vehicleRepo.get(), restrictionsRepo.get(),
        featureConfigRepo.get());
  }

  public static FetchGeoRegionResponseViaServiceFactory create(Provider<CountryRepo> countryRepo,
      Provider<GeoRegionSwitchRepo> geoRegionService, Provider<AppConfigStore> appConfigRepo,
      Provider<CustomerRepository> customerRepo, Provider<VehicleConfigBookingRepo> vehicleRepo,
      Provider<RestrictionsSwitchRepo> restrictionsRepo,
      Provider<CompositeFeatureConfigRepo> featureConfigRepo) {
    return new FetchGeoRegionResponseViaServiceFactory(countryRepo, geoRegionService, appConfigRepo, customerRepo, vehicleRepo, restrictionsRepo, featureConfigRepo);
  }

  /**
   * Every parameter has a distinct type, so passing two arguments in swapped positions fails to
   * compile instead of handing over the wrong repository.
   */
  public static ConfigRepository fetchGeoRegionResponseViaService(CountryRepo countryRepo,
      GeoRegionSwitchRepo geoRegionService, AppConfigStore appConfigRepo,
      CustomerRepository customerRepo, VehicleConfigBookingRepo vehicleRepo,
      RestrictionsSwitchRepo restrictionsRepo, CompositeFeatureConfigRepo featureConfigRepo) {
    return Preconditions.checkNotNullFromProvides(ProfileFlowView.ProfileFlowFactories.fetchGeoRegionResponseViaService(countryRepo, geoRegionService, appConfigRepo, customerRepo, vehicleRepo, restrictionsRepo, featureConfigRepo));
  }
}
