/*
 * Produces a GetReverseGeoCodedPlace by pulling a PlacesRepository from its provider and passing
 * it to the module's getReverseGeoCodedPlace, with the result null-checked. The repository is
 * requested again on every get, so whether callers share one instance depends on how the provider
 * and the module behave.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.places.PlacesRepository;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import reversegeocode.GetReverseGeoCodedPlace;

public final class GetReverseGeoCodedPlaceFactory implements Factory<GetReverseGeoCodedPlace> {
  public final Provider<PlacesRepository> placesRepositoryProvider;

  public GetReverseGeoCodedPlaceFactory(Provider<PlacesRepository> placesRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  @Override
  public GetReverseGeoCodedPlace get() {
    return getReverseGeoCodedPlace(placesRepositoryProvider.get());
  }

  public static GetReverseGeoCodedPlaceFactory create(
      Provider<PlacesRepository> placesRepositoryProvider) {
    return new GetReverseGeoCodedPlaceFactory(placesRepositoryProvider);
  }

  public static GetReverseGeoCodedPlace getReverseGeoCodedPlace(PlacesRepository placesRepository) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.getReverseGeoCodedPlace(placesRepository));
  }
}
