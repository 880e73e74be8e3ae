/*
 * Records whether installation details have been mapped, using one boolean preference, and
 * forwards every other InstallTracker call to the wrapped tracker. Each construction first deletes
 * the older flag keys.
 */
package app.installation2

import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs
import app.referral.InstallTracker

class PrefsBackedInstallationRepo(
    private val installationRepo: InstallTracker,
    private val prefs: ReadWritePrefs,
) : Mappable, InstallTracker by installationRepo {

    init {
        val keysToRemove = listOf(
            AppCacheKey.INSTALLATION_DETAILS_MAPPED,
            AppCacheKey.INSTALLATION_DETAILS_MAPPED_V2
        )
        // The hasKey check means an already-cleaned store only sees reads.
        keysToRemove.forEach {
            if (prefs.hasKey(it)) {
                prefs.remove(it)
            }
        }
    }

    override fun markMapped() {
        prefs.writeBoolean(
            key = AppCacheKey.INSTALLATION_DETAILS_MAPPED_V3,
            value = true
        )
    }

    /**
     * Defaults to false, so a fresh install, or one that had only the older keys, reads as
     * unmapped.
     */
    override fun isMapped(): Boolean = prefs.readBoolean(
        key = AppCacheKey.INSTALLATION_DETAILS_MAPPED_V3,
        defaultValue = false
    )
}
