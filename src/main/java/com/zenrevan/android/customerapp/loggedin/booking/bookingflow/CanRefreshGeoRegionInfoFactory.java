/*
 * Produces a LocationMatcher by taking an AppConfigStore from its provider and passing it to the
 * booking flow module's canRefreshGeoRegionInfo, with the result null-checked. Each get call asks
 * the provider again and calls the module again, so whether callers share one matcher depends on
 * the provider and the module, not on this factory.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.booking.georegion.LocationMatcher;
import app.config.repo.AppConfigStore;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CanRefreshGeoRegionInfoFactory implements Factory<LocationMatcher> {
  public final Provider<AppConfigStore> appConfigRepoProvider;

  public CanRefreshGeoRegionInfoFactory(Provider<AppConfigStore> appConfigRepoProvider) {
    this.appConfigRepoProvider = appConfigRepoProvider;
  }

  @Override
  public LocationMatcher get() {
    return canRefreshGeoRegionInfo(appConfigRepoProvider.get());
  }

  public static CanRefreshGeoRegionInfoFactory create(
      Provider<AppConfigStore> appConfigRepoProvider) {
    return new CanRefreshGeoRegionInfoFactory(appConfigRepoProvider);
  }

  public static LocationMatcher canRefreshGeoRegionInfo(AppConfigStore appConfigRepo) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.canRefreshGeoRegionInfo(appConfigRepo));
  }
}
