/*
 * Stores one VSVelvoVanDetails record as JSON in the logged-in preferences under a single cache
 * key; getInfo reads it and updateInfo replaces it.
 */
package velvovan

import app.json.JsonHolder
import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs
import `in`.porter.customerapp.shared.loggedin.repo.velvovan.entities.VSVelvoVanDetails

class VelvoVanRepositoryImpl (
    private val loggedInPrefs: ReadWritePrefs
): VelvoVanInfoRepo {

    /**
     * The result is nullable, so callers must handle a missing record.
     */
    override suspend fun getInfo(): VSVelvoVanDetails? {
        return loggedInPrefs.readObject(
            key = AppCacheKey.VEHICLE_SELECTION_FTUX_ANIMATION_DETAILS,
            json = JsonHolder.json,
            deSerializer = VSVelvoVanDetails.serializer()
        )
    }

    /**
     * Each call overwrites the previous record, so only the latest file name and campaign id are
     * kept.
     */
    override suspend fun updateInfo(fileName: String, campaignId: String) {
        loggedInPrefs.writeObject<VSVelvoVanDetails>(
            key = AppCacheKey.VEHICLE_SELECTION_FTUX_ANIMATION_DETAILS,
            value = VSVelvoVanDetails(fileName, campaignId),
            json = JsonHolder.json,
            serializer = VSVelvoVanDetails.serializer()
        )
    }
}
