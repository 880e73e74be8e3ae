package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.geo.region.GeoRegionSource;
import app.geo.region.GeoRegionSwitchRepo;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds the booking flow's GeoRegionSwitchRepo through BookingFlowModule, over the shell's geo region
 * repo. Nothing is cached here; the component scopes it.
 */
public final class GeoRegionBookingRepoFactory implements Factory<GeoRegionSwitchRepo> {
  public final Provider<BookingFlowInteractor> interactorProvider;

  public final Provider<GeoRegionSource> geoRegionRepoProvider;

  public GeoRegionBookingRepoFactory(Provider<BookingFlowInteractor> interactorProvider, Provider<GeoRegionSource> geoRegionRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.geoRegionRepoProvider = geoRegionRepoProvider;
  }

  @Override
  public GeoRegionSwitchRepo get() {
    return geoRegionBookingRepo(interactorProvider.get(), geoRegionRepoProvider.get());
  }

  public static GeoRegionBookingRepoFactory create(Provider<BookingFlowInteractor> interactorProvider, Provider<GeoRegionSource> geoRegionRepoProvider) {
    return new GeoRegionBookingRepoFactory(interactorProvider, geoRegionRepoProvider);
  }

  public static GeoRegionSwitchRepo geoRegionBookingRepo(BookingFlowInteractor interactor, GeoRegionSource geoRegionRepo) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.geoRegionBookingRepo(interactor, geoRegionRepo));
  }
}
