/*
 * Produces the GeoRegionLookup via BookingFlowModule.resetGeoRegionInfo from six inputs: the
 * geo-region switch repo, app config store, vehicle config repo, restrictions switch repo, country
 * repo and composite feature config repo. The same lookup type is one of
 * RefreshGeoRegionInfoFactory's inputs. The constructor, create and resetGeoRegionInfo all take
 * these in one fixed order, and get() resolves the six providers in that order before calling the
 * static method.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.config.repo.AppConfigStore;
import app.country3.CountryRepo;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.featureconfig.CompositeFeatureConfigRepo;
import app.booking.georegion.GeoRegionLookup;
import app.geo.region.GeoRegionSwitchRepo;
import app.restrictions2.RestrictionsSwitchRepo;
import app.vehicleconfig2.VehicleConfigBookingRepo;

public final class ResetGeoRegionInfoFactory implements Factory<GeoRegionLookup> {
  public final Provider<GeoRegionSwitchRepo> geoSourceProvider;

  /**
   * Supplies the AppConfigStore under the name region.
   */
  public final Provider<AppConfigStore> regionProvider;

  /**
   * Supplies the VehicleConfigBookingRepo under the name scheduler.
   */
  public final Provider<VehicleConfigBookingRepo> schedulerProvider;

  /**
   * Supplies the RestrictionsSwitchRepo under the name mapper.
   */
  public final Provider<RestrictionsSwitchRepo> mapperProvider;

  /**
   * Supplies the CountryRepo under the name store.
   */
  public final Provider<CountryRepo> storeProvider;

  /**
   * Supplies the CompositeFeatureConfigRepo under the name logger.
   */
  public final Provider<CompositeFeatureConfigRepo> loggerProvider;

  public ResetGeoRegionInfoFactory(Provider<GeoRegionSwitchRepo> geoSourceProvider,
      Provider<AppConfigStore> regionProvider,
      Provider<VehicleConfigBookingRepo> schedulerProvider,
      Provider<RestrictionsSwitchRepo> mapperProvider,
      Provider<CountryRepo> storeProvider,
      Provider<CompositeFeatureConfigRepo> loggerProvider) {
    this.geoSourceProvider = geoSourceProvider;
    this.regionProvider = regionProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapperProvider = mapperProvider;
    this.storeProvider = storeProvider;
    this.loggerProvider = loggerProvider;
  }

  public static ResetGeoRegionInfoFactory create(
      Provider<GeoRegionSwitchRepo> geoSourceProvider,
      Provider<AppConfigStore> regionProvider,
      Provider<VehicleConfigBookingRepo> schedulerProvider,
      Provider<RestrictionsSwitchRepo> mapperProvider,
      Provider<CountryRepo> storeProvider,
      Provider<CompositeFeatureConfigRepo> loggerProvider) {
    return new ResetGeoRegionInfoFactory(geoSourceProvider, regionProvider, schedulerProvider, mapperProvider, storeProvider, loggerProvider);
  }

  public static GeoRegionLookup resetGeoRegionInfo(GeoRegionSwitchRepo geoSource,
      AppConfigStore region, VehicleConfigBookingRepo scheduler, RestrictionsSwitchRepo mapper,
      CountryRepo store, CompositeFeatureConfigRepo logger) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.resetGeoRegionInfo(geoSource, region, scheduler, mapper, store, logger));
  }

  @Override
  public GeoRegionLookup get() {
    // Every call resolves all six providers again, so nothing is cached between calls.
    return resetGeoRegionInfo(geoSourceProvider.get(), regionProvider.get(), schedulerProvider.get(), mapperProvider.get(), storeProvider.get(), loggerProvider.get());
  }
}
