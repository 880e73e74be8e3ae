package app.analytics.work

/** Schedules the periodic sync of the event metadata. */
interface MetaDataSyncJob {
    suspend fun execute()
}
