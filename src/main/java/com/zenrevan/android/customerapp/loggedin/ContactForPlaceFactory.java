/*
 * Supplies a GetContactForPlace built by LoggedInBuilder.LoggedInModule from a
 * TaxDocumentRefresher and an AppConfigRepository. get() pulls one value from each provider and
 * passes them to the static getContactForPlace, which calls the module and returns its result
 * through Preconditions.checkNotNullFromProvides. create() only wraps the two providers. Nothing
 * is cached, so each get() asks both providers again.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.customerprofile.TaxDocumentRefresher;

import app.config.repo.AppConfigRepository;

import app.booking.usecase.GetContactForPlace;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ContactForPlaceFactory implements Factory<GetContactForPlace> {
  public final Provider<TaxDocumentRefresher> placeRepoProvider;

  public final Provider<AppConfigRepository> locationProvider;

  public ContactForPlaceFactory(Provider<TaxDocumentRefresher> placeRepoProvider,
      Provider<AppConfigRepository> locationProvider) {
    this.placeRepoProvider = placeRepoProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public GetContactForPlace get() {
    return getContactForPlace(placeRepoProvider.get(), locationProvider.get());
  }

  public static ContactForPlaceFactory create(Provider<TaxDocumentRefresher> placeRepoProvider,
      Provider<AppConfigRepository> locationProvider) {
    return new ContactForPlaceFactory(placeRepoProvider, locationProvider);
  }

  public static GetContactForPlace getContactForPlace(TaxDocumentRefresher placeRepoProvider,
      AppConfigRepository locationProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.getContactForPlace(placeRepoProvider, locationProvider));
  }
}
