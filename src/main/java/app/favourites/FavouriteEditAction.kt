/*
 * Tells the edit flow whether to add a previous place as a new favourite or to edit an existing
 * favourite.
 */
package app.favourites

import app.customer.Place2

sealed class FavouriteEditAction {
  data class AddFavourite(val previousPlace: Place2.PreviousPlace) : FavouriteEditAction()
  data class EditFavourite(val favouritePlace: Place2.FavouritePlace) : FavouriteEditAction()
}
