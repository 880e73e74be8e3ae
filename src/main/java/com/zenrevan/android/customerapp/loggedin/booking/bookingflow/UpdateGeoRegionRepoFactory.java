/*
 * Builds a GeoRegionCallback through BookingFlowModule.updateGeoRegionRepo from a
 * RemoteConfigRepository plus five of the inputs ResetGeoRegionInfoFactory also takes; it leaves
 * out the CountryRepo and adds the remote config. The argument order differs from that factory:
 * here the RemoteConfigRepository comes first and the AppConfigStore fifth. The constructor,
 * create, updateGeoRegionRepo and get() all keep this order.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.config.repo.AppConfigStore;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.featureconfig.CompositeFeatureConfigRepo;
import app.geo.region.GeoRegionSwitchRepo;
import app.georegion2.GeoRegionCallback;
import app.appupdate.RemoteConfigRepository;
import app.restrictions2.RestrictionsSwitchRepo;
import app.vehicleconfig2.VehicleConfigBookingRepo;

public final class UpdateGeoRegionRepoFactory implements Factory<GeoRegionCallback> {
  /**
   * Supplies the RemoteConfigRepository under the name client.
   */
  public final Provider<RemoteConfigRepository> clientProvider;

  public final Provider<GeoRegionSwitchRepo> geoSourceProvider;

  /**
   * Supplies the VehicleConfigBookingRepo under the name scheduler.
   */
  public final Provider<VehicleConfigBookingRepo> schedulerProvider;

  /**
   * Supplies the RestrictionsSwitchRepo under the name mapper.
   */
  public final Provider<RestrictionsSwitchRepo> mapperProvider;

  /**
   * Supplies the AppConfigStore under the name region.
   */
  public final Provider<AppConfigStore> regionProvider;

  /**
   * Supplies the CompositeFeatureConfigRepo under the name logger.
   */
  public final Provider<CompositeFeatureConfigRepo> loggerProvider;

  public UpdateGeoRegionRepoFactory(Provider<RemoteConfigRepository> clientProvider,
      Provider<GeoRegionSwitchRepo> geoSourceProvider,
      Provider<VehicleConfigBookingRepo> schedulerProvider,
      Provider<RestrictionsSwitchRepo> mapperProvider,
      Provider<AppConfigStore> regionProvider,
      Provider<CompositeFeatureConfigRepo> loggerProvider) {
    this.clientProvider = clientProvider;
    this.geoSourceProvider = geoSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapperProvider = mapperProvider;
    this.regionProvider = regionProvider;
    this.loggerProvider = loggerProvider;
  }

  public static UpdateGeoRegionRepoFactory create(Provider<RemoteConfigRepository> clientProvider,
      Provider<GeoRegionSwitchRepo> geoSourceProvider,
      Provider<VehicleConfigBookingRepo> schedulerProvider,
      Provider<RestrictionsSwitchRepo> mapperProvider,
      Provider<AppConfigStore> regionProvider,
      Provider<CompositeFeatureConfigRepo> loggerProvider) {
    return new UpdateGeoRegionRepoFactory(clientProvider, geoSourceProvider, schedulerProvider, mapperProvider, regionProvider, loggerProvider);
  }

  public static GeoRegionCallback updateGeoRegionRepo(RemoteConfigRepository client,
      GeoRegionSwitchRepo geoSource, VehicleConfigBookingRepo scheduler,
      RestrictionsSwitchRepo mapper, AppConfigStore region, CompositeFeatureConfigRepo logger) {
    // The module's result comes back through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.updateGeoRegionRepo(client, geoSource, scheduler, mapper, region, logger));
  }

  @Override
  public GeoRegionCallback get() {
    // All six providers are resolved again on each call, in constructor order.
    return updateGeoRegionRepo(clientProvider.get(), geoSourceProvider.get(), schedulerProvider.get(), mapperProvider.get(), regionProvider.get(), loggerProvider.get());
  }
}
