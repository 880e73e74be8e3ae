package `in`.porter.customerapp.shared.loggedin.booking.calnotor

import customer.Place

internal suspend fun savedPlaces(
    interactor: CalnoTorInteractor,
    favouritePlaces: List<Place.FavouritePlace>
) {
    // The list is forwarded as given, even when empty.
    interactor.placesStateStore.updateSavedPlaces(savedPlaces = favouritePlaces)
}
