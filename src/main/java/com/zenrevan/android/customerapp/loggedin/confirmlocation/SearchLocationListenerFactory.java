/*
 * Exposes the ConfirmationInteractor to the search-location screen as a
 * SearchLocationInteractor.Listener by passing it through
 * ConfirmationModule.searchLocationListener.
 */
package com.zenrevan.android.customerapp.loggedin.confirmlocation;

import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchLocationListenerFactory implements Factory<SearchLocationInteractor.Listener> {
  public final Provider<ConfirmationInteractor> interactorProvider;

  public SearchLocationListenerFactory(Provider<ConfirmationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  // Resolves the interactor on each call; whether the listener handed out is the interactor itself
  // or a wrapper is decided by the module method, not here.
  @Override
  public SearchLocationInteractor.Listener get() {
    return searchLocationListener(interactorProvider.get());
  }

  public static SearchLocationListenerFactory create(
      Provider<ConfirmationInteractor> interactorProvider) {
    return new SearchLocationListenerFactory(interactorProvider);
  }

  // Static entry point for component code that already holds the interactor.
  public static SearchLocationInteractor.Listener searchLocationListener(
      ConfirmationInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(ConfirmationBuilder.ConfirmationModule.searchLocationListener(interactor));
  }
}
