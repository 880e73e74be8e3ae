/*
 * Supplies the saved-places delete-favourite listener by passing the interactor from its provider
 * to SavedPlacesModule.deleteFavouriteListener and null-checking the result. get() asks the
 * provider for the interactor on every call, and the static method runs the same module call on an
 * interactor already in hand.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces;

import com.zenrevan.android.customerapp.loggedin.searchlocation.deletefavourite.DeleteFavouriteInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteFavouriteListenerProvider implements Factory<DeleteFavouriteInteractor.DeleteFavouriteListener> {
  public final Provider<SavedPlacesInteractor> interactorProvider;

  public DeleteFavouriteListenerProvider(Provider<SavedPlacesInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DeleteFavouriteInteractor.DeleteFavouriteListener get() {
    // This class keeps no result. Any reuse comes from the DoubleCheck wrapper that the component
    // places around it.
    return deleteFavouriteListener(interactorProvider.get());
  }

  public static DeleteFavouriteListenerProvider create(
      Provider<SavedPlacesInteractor> interactorProvider) {
    return new DeleteFavouriteListenerProvider(interactorProvider);
  }

  public static DeleteFavouriteInteractor.DeleteFavouriteListener deleteFavouriteListener(SavedPlacesInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(SavedPlacesBuilder.SavedPlacesModule.deleteFavouriteListener(interactor));
  }
}
