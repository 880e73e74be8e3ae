package velvovan

import app.json.JsonHolder
import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs
import `in`.porter.customerapp.shared.loggedin.repo.velvovan.entities.VSVelvoVanDetails

class VelvoVanRepositoryImpl (
    private val loggedInPrefs: ReadWritePrefs
): VelvoVanInfoRepo {

    /**
     * Reads the same key and serializer that updateInfo writes, so the two must change together.
     */
    override suspend fun getInfo(): VSVelvoVanDetails? {
        return loggedInPrefs.readObject(
            keyValue = AppCacheKey.VEHICLE_SELECTION_FTUX_ANIMATION_DETAILS,
            jsonParser = JsonHolder.json,
            serializer = VSVelvoVanDetails.serializer()
        )
    }

    /**
     * Overwrites the single stored entry, so only the latest fileName and campaignId pair is kept.
     */
    override suspend fun updateInfo(fileName: String, campaignId: String) {
        loggedInPrefs.writeObject<VSVelvoVanDetails>(
            keyValue = AppCacheKey.VEHICLE_SELECTION_FTUX_ANIMATION_DETAILS,
            objectValue = VSVelvoVanDetails(fileName, campaignId),
            jsonParser = JsonHolder.json,
            serializer = VSVelvoVanDetails.serializer()
        )
    }
}
