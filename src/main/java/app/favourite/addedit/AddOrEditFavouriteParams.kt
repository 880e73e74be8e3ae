/*
 * Carries the location request type and the add-or-edit action that configure the favourite
 * screen.
 */
package app.favourite.addedit

import app.favourites.FavouriteEditAction
import searchlocation2.SearchLocationRequest

data class AddOrEditFavouriteParams(
    val searchLocationType: SearchLocationRequest,
    val addOrEditFavIntent: FavouriteEditAction
)
