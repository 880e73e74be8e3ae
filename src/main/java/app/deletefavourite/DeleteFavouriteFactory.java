/*
 * Builds a DeleteFavouriteStateProvider around a Place2.FavouritePlace. The place is fetched from
 * the held provider on each get call, so every call returns a new state provider.
 */
package app.deletefavourite;

import app.customer.Place2;
import inject.Factory;
import inject.Provider;

public final class DeleteFavouriteFactory implements Factory<DeleteFavouriteStateProvider> {
	@Override
	public DeleteFavouriteStateProvider get() {
		// The provider is read here rather than in the constructor, so the place is resolved only
		// when a state provider is requested.
		return newInstance(componentProvider.get());
	}

	public DeleteFavouriteFactory(Provider<Place2.FavouritePlace> componentProvider) {
		this.componentProvider = componentProvider;
	}

	public static DeleteFavouriteFactory create(Provider<Place2.FavouritePlace> componentProvider) {
		return new DeleteFavouriteFactory(componentProvider);
	}

	public static DeleteFavouriteStateProvider newInstance(Place2.FavouritePlace favouritePlace) {
		return new DeleteFavouriteStateProvider(favouritePlace);
	}

	public final Provider<Place2.FavouritePlace> componentProvider;
}
