/*
 * Supplies the GeoRegionCallback that ProfileFlowView.ProfileFlowFactories.updateGeoRegionRepo
 * builds from five sources: geo-region switch, vehicle booking config, restrictions switch, app
 * config store and composite feature config. These are the same types
 * FetchGeoRegionResponseViaServiceFactory takes, minus its country and customer repositories.
 * get() reads each provider and passes the values to the static method.
 */
package profileflow;

import app.config.repo.AppConfigStore;
import app.featureconfig.CompositeFeatureConfigRepo;
import app.geo.region.GeoRegionSwitchRepo;
import app.restrictions2.RestrictionsSwitchRepo;
import app.vehicleconfig2.VehicleConfigBookingRepo;
import app.georegion2.GeoRegionCallback;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class UpdateGeoRegionRepoFactory implements Factory<GeoRegionCallback> {
  public final Provider<GeoRegionSwitchRepo> geoRegionService;

  public final Provider<VehicleConfigBookingRepo> vehicleRepo;

  public final Provider<RestrictionsSwitchRepo> restrictionsRepo;

  public final Provider<AppConfigStore> appConfigRepo;

  public final Provider<CompositeFeatureConfigRepo> featureConfigRepo;

  /**
   * The constructor only records providers; no source is read until get().
   */
  public UpdateGeoRegionRepoFactory(Provider<GeoRegionSwitchRepo> geoRegionService,
      Provider<VehicleConfigBookingRepo> vehicleRepo,
      Provider<RestrictionsSwitchRepo> restrictionsRepo, Provider<AppConfigStore> appConfigRepo,
      Provider<CompositeFeatureConfigRepo> featureConfigRepo) {
    this.geoRegionService = geoRegionService;
    this.vehicleRepo = vehicleRepo;
    this.restrictionsRepo = restrictionsRepo;
    this.appConfigRepo = appConfigRepo;
    this.featureConfigRepo = featureConfigRepo;
  }

  @Override
  public GeoRegionCallback get() {
    // Providers are asked left to right in field order on every call, and nothing from an earlier
    // call is kept.
    return updateGeoRegionRepo(geoRegionService.get(), vehicleRepo.get(), restrictionsRepo.get(), appConfigRepo.get(), featureConfigRepo.get());
  }

  public static UpdateGeoRegionRepoFactory create(
      Provider<GeoRegionSwitchRepo> geoRegionService,
      Provider<VehicleConfigBookingRepo> vehicleRepo,
      Provider<RestrictionsSwitchRepo> restrictionsRepo, Provider<AppConfigStore> appConfigRepo,
      Provider<CompositeFeatureConfigRepo> featureConfigRepo) {
    return new UpdateGeoRegionRepoFactory(geoRegionService, vehicleRepo, restrictionsRepo, appConfigRepo, featureConfigRepo);
  }

  /**
   * Parameter order follows the fields and opens with the geo-region service, while the fetch
   * factory's static method opens with the country repository. Each type is distinct, so a
   * misordered call fails to compile.
   */
  public static GeoRegionCallback updateGeoRegionRepo(GeoRegionSwitchRepo geoRegionService,
      VehicleConfigBookingRepo vehicleRepo, RestrictionsSwitchRepo restrictionsRepo,
      AppConfigStore appConfigRepo, CompositeFeatureConfigRepo featureConfigRepo) {
    return Preconditions.checkNotNullFromProvides(ProfileFlowView.ProfileFlowFactories.updateGeoRegionRepo(geoRegionService, vehicleRepo, restrictionsRepo, appConfigRepo, featureConfigRepo));
  }
}
