package app.analytics.work

/** Schedules the periodic upload of stored events. */
interface SyncJob {
    fun execute()
}
