package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.restrictions2.RestrictionsRepository;
import app.restrictions2.RestrictionsSwitchRepo;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds the booking flow's RestrictionsSwitchRepo through BookingFlowModule, over the shell's
 * restrictions repo. Nothing is cached here; the component scopes it.
 */
public final class RestrictionsBookingRepoFactory implements Factory<RestrictionsSwitchRepo> {
  public final Provider<BookingFlowInteractor> interactorProvider;

  public final Provider<RestrictionsRepository> restrictionsRepoProvider;

  public RestrictionsBookingRepoFactory(Provider<BookingFlowInteractor> interactorProvider, Provider<RestrictionsRepository> restrictionsRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.restrictionsRepoProvider = restrictionsRepoProvider;
  }

  @Override
  public RestrictionsSwitchRepo get() {
    return restrictionsBookingRepo(interactorProvider.get(), restrictionsRepoProvider.get());
  }

  public static RestrictionsBookingRepoFactory create(Provider<BookingFlowInteractor> interactorProvider, Provider<RestrictionsRepository> restrictionsRepoProvider) {
    return new RestrictionsBookingRepoFactory(interactorProvider, restrictionsRepoProvider);
  }

  public static RestrictionsSwitchRepo restrictionsBookingRepo(BookingFlowInteractor interactor, RestrictionsRepository restrictionsRepo) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.restrictionsBookingRepo(interactor, restrictionsRepo));
  }
}
