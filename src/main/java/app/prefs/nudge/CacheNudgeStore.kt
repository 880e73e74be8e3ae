package app.prefs.nudge

import javax.inject.Inject

/**
 * Keeps the flag in memory; it reads false until the remote config has been seen.
 */
class CacheNudgeStore @Inject constructor() : MutableInitNudgeRepo {
    @Volatile
    override var canInit: Boolean = false
        private set

    override fun update(canInit: Boolean) {
        this.canInit = canInit
    }
}
