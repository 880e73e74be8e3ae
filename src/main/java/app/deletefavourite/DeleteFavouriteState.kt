/*
 * Holds the favourite place that the delete prompt is built from.
 */
package app.deletefavourite

import androidx.compose.runtime.internal.StabilityInferred
import app.customer.Place2.FavouritePlace

@StabilityInferred(parameters = 0)
data class DeleteFavouriteState(val favouritePlace: FavouritePlace)
