package app.addstop2

import address.ContactAddress
import app.stops.Location2

interface BriveTorEditor : LocationsStore {
    /**
     * The only change here that does not suspend, so callers cannot await it like the updates
     * below.
     */
    fun deleteItem(id: String)

    suspend fun updateItem(id: String, orderLocation: ContactAddress)

    suspend fun updateAll(briveTor: List<Location2>)

    suspend fun insertEmptyItem()

    /**
     * Does not suspend and returns the list directly.
     */
    fun getUpdatedBriveTor(briveTor: List<Location2>): List<Location2>
}
