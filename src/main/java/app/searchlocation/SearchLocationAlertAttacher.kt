package app.searchlocation

import alert.LordeRexParams
import alert.listener.RetryAlertListener
import app.favourite.addedit.AddOrEditFavouriteListener
import app.favourite.addedit.AddOrEditFavouriteParams
import app.location.contract.LocationScreenEvents
import app.savedplaces.SavedAddressesListener
import app.sheet.RalvoFenAlertParams
import `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesParams

/**
 * Every attach has a matching detach for the same sheet.
 */
interface SearchLocationAlertAttacher {
    suspend fun attachLordeRex(params: LordeRexParams, listener: RetryAlertListener)

    suspend fun detachLordeRex()

    suspend fun attachAddFavourite(params: AddOrEditFavouriteParams, listener: AddOrEditFavouriteListener)

    suspend fun detachAddFavourite()

    suspend fun attachSavedPlaces(params: SavedPlacesParams, listener: SavedAddressesListener)

    suspend fun detachSavedPlaces()

    /**
     * The listener receives the alert's screen events; the alert coroutines log analytics against
     * the home order's contact address.
     */
    suspend fun attachRalvoFenAlert(params: RalvoFenAlertParams, listener: LocationScreenEvents)

    suspend fun detachRalvoFenAlert()
}
