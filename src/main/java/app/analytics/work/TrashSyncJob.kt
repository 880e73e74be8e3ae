package app.analytics.work

/** The job that clears trashed events; KafkaClient holds it through a supplier. */
interface TrashSyncJob {
    fun execute()
}
