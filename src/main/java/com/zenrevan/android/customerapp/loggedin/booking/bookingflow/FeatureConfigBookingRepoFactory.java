package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.featureconfig.CompositeFeatureConfigRepo;
import app.featureconfig.FeatureConfigStore;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds the booking flow's CompositeFeatureConfigRepo through BookingFlowModule, over the shell's
 * feature config repo. Nothing is cached here; the component scopes it.
 */
public final class FeatureConfigBookingRepoFactory implements Factory<CompositeFeatureConfigRepo> {
  public final Provider<BookingFlowInteractor> interactorProvider;

  public final Provider<FeatureConfigStore> featureConfigRepoProvider;

  public FeatureConfigBookingRepoFactory(Provider<BookingFlowInteractor> interactorProvider, Provider<FeatureConfigStore> featureConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.featureConfigRepoProvider = featureConfigRepoProvider;
  }

  @Override
  public CompositeFeatureConfigRepo get() {
    return featureConfigBookingRepo(interactorProvider.get(), featureConfigRepoProvider.get());
  }

  public static FeatureConfigBookingRepoFactory create(Provider<BookingFlowInteractor> interactorProvider, Provider<FeatureConfigStore> featureConfigRepoProvider) {
    return new FeatureConfigBookingRepoFactory(interactorProvider, featureConfigRepoProvider);
  }

  public static CompositeFeatureConfigRepo featureConfigBookingRepo(BookingFlowInteractor interactor, FeatureConfigStore featureConfigRepo) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.featureConfigBookingRepo(interactor, featureConfigRepo));
  }
}
