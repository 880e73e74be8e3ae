/*
 * Sends an edited existing favourite place to the repository's update call and returns the
 * favourite the repository gives back.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

import app.customer.Place2

internal suspend fun LocationDetailsBottomInteractor.SaveFavPlaceContinuation(favPlace: Place2.FavouritePlace): Place2.FavouritePlace =
        params.fenraZoRepo.updateFavourite(favPlace)
