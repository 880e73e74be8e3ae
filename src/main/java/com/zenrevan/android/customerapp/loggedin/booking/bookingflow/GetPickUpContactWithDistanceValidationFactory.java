/*
 * Builds a LastLocationHolder from a GetContactForPlace and a PorterLatLongCallback via the
 * module's getPickUpContactWithDistanceValidation. Both inputs are pulled from their providers
 * only when get runs, the contact provider first and the location provider second, and the result
 * is null-checked before it is returned.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.booking.usecase.GetContactForPlace;
import app.booking.usecase.LastLocationHolder;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import location.callback.PorterLatLongCallback;

public final class GetPickUpContactWithDistanceValidationFactory implements Factory<LastLocationHolder> {
  public final Provider<GetContactForPlace> contactProvider;

  public final Provider<PorterLatLongCallback> locationRepoProvider;

  /**
   * Holds both providers unresolved; nothing is fetched until get is called.
   */
  public GetPickUpContactWithDistanceValidationFactory(
      Provider<GetContactForPlace> contactProvider,
      Provider<PorterLatLongCallback> locationRepoProvider) {
    this.contactProvider = contactProvider;
    this.locationRepoProvider = locationRepoProvider;
  }

  @Override
  public LastLocationHolder get() {
    return getPickUpContactWithDistanceValidation(contactProvider.get(), locationRepoProvider.get());
  }

  public static GetPickUpContactWithDistanceValidationFactory create(
      Provider<GetContactForPlace> contactProvider,
      Provider<PorterLatLongCallback> locationRepoProvider) {
    return new GetPickUpContactWithDistanceValidationFactory(contactProvider, locationRepoProvider);
  }

  /**
   * Callable directly with resolved inputs; how the contact and location are combined is left to
   * the module method.
   */
  public static LastLocationHolder getPickUpContactWithDistanceValidation(
      GetContactForPlace contact, PorterLatLongCallback locationRepo) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.getPickUpContactWithDistanceValidation(contact, locationRepo));
  }
}
