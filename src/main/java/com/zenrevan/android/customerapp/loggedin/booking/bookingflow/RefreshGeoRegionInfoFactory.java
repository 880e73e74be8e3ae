/*
 * Creates a LocationRefresher from four booking-side collaborators through
 * BookingFlowModule.refreshGeoRegionInfo. One input is the GeoRegionLookup type that
 * ResetGeoRegionInfoFactory builds, so the refresher depends on that lookup when the two are wired
 * together. get() resolves all four providers and passes them to the static method in the order
 * the constructor received them.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.booking.georegion.GeoRegionLookup;
import app.booking.georegion.LocationMatcher;
import app.booking.georegion.LocationRefresher;
import app.geo.region.GeoRegionSwitchRepo;
import app.vehicleconfig2.VehicleConfigBookingRepo;

public final class RefreshGeoRegionInfoFactory implements Factory<LocationRefresher> {
  public final Provider<GeoRegionSwitchRepo> geoSourceProvider;

  /**
   * Supplies the LocationMatcher; the field and parameter are named cache.
   */
  public final Provider<LocationMatcher> cacheProvider;

  /**
   * Supplies the GeoRegionLookup, the type ResetGeoRegionInfoFactory produces.
   */
  public final Provider<GeoRegionLookup> resetProvider;

  /**
   * Supplies the VehicleConfigBookingRepo under the name scheduler.
   */
  public final Provider<VehicleConfigBookingRepo> schedulerProvider;

  public RefreshGeoRegionInfoFactory(Provider<GeoRegionSwitchRepo> geoSourceProvider,
      Provider<LocationMatcher> cacheProvider,
      Provider<GeoRegionLookup> resetProvider,
      Provider<VehicleConfigBookingRepo> schedulerProvider) {
    this.geoSourceProvider = geoSourceProvider;
    this.cacheProvider = cacheProvider;
    this.resetProvider = resetProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static RefreshGeoRegionInfoFactory create(Provider<GeoRegionSwitchRepo> geoSourceProvider,
      Provider<LocationMatcher> cacheProvider,
      Provider<GeoRegionLookup> resetProvider,
      Provider<VehicleConfigBookingRepo> schedulerProvider) {
    return new RefreshGeoRegionInfoFactory(geoSourceProvider, cacheProvider, resetProvider, schedulerProvider);
  }

  public static LocationRefresher refreshGeoRegionInfo(GeoRegionSwitchRepo geoSource,
      LocationMatcher cache, GeoRegionLookup reset, VehicleConfigBookingRepo scheduler) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.refreshGeoRegionInfo(geoSource, cache, reset, scheduler));
  }

  @Override
  public LocationRefresher get() {
    // The providers are resolved left to right on each call; no LocationRefresher is kept.
    return refreshGeoRegionInfo(geoSourceProvider.get(), cacheProvider.get(), resetProvider.get(), schedulerProvider.get());
  }
}
