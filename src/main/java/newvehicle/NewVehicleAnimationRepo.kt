package newvehicle

import app.json.JsonHolder
import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.repos.newvehicleawareness.entities.NewVehicleAnimationInfo
import variant.PresentationStyle

/**
 * Keeps the new-vehicle animation's counts in the app cache, as JSON under NEW_VEHICLE_ANIMATION_INFO. A new variant
 * starts the counts again; until a variant is synced there is nothing to count.
 */
internal class NewVehicleAnimationRepo(private val prefs: ReadWritePrefs) : NewVehicleAnimationTracker {

    override fun getNewVehicleAnimationInfo(): NewVehicleAnimationInfo? =
        prefs.readString(AppCacheKey.NEW_VEHICLE_ANIMATION_INFO)?.let {
            runCatching { JsonHolder.json.decodeFromString(NewVehicleAnimationInfo.serializer(), it) }.getOrNull()
        }

    override suspend fun syncVariant(style: PresentationStyle, enabled: Boolean) {
        if (getNewVehicleAnimationInfo()?.variant != style) save(NewVehicleAnimationInfo(style, 0, 0, ""))
    }

    override fun updateSessionId(sessionId: String) = update { it.copy(animationShownDistinctSessionId = sessionId) }

    override fun incrementSessionCount() = update { it.copy(sessionCount = it.sessionCount + 1) }

    override fun resetSessionCount() = update { it.copy(sessionCount = 0) }

    override fun incrementAnimationShownCount() = update { it.copy(animationShownCount = it.animationShownCount + 1) }

    private fun update(change: (NewVehicleAnimationInfo) -> NewVehicleAnimationInfo) {
        getNewVehicleAnimationInfo()?.let { save(change(it)) }
    }

    private fun save(info: NewVehicleAnimationInfo) =
        prefs.writeString(AppCacheKey.NEW_VEHICLE_ANIMATION_INFO, JsonHolder.json.encodeToString(NewVehicleAnimationInfo.serializer(), info))
}
