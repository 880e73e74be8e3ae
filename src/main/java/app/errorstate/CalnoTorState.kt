/*
 * Immutable snapshot of loader and bottom-margin visibility, the current failure if any,
 * connectivity, retry status and saved favourite places.
 */
package app.errorstate

import app.customer.Place2
import app.failure.Failure

data class CalnoTorState(
        val canShowLoader: Boolean,
        val canShowBottomMargin: Boolean,
        val errorType: Failure?,
        val isNetworkConnected: Boolean,
        val savedPlaces: List<Place2.FavouritePlace>,
        val isApiRetryAttempt: Boolean,
        val showSavedPlacesLoader: Boolean
)
