package app.analytics.work

import app.events2.EventConfig2
import app.util3.WorkManagerProvider

/**
 * config is a plain constructor parameter and is not kept as a property.
 */
class TrashEventScheduler(
    private val workManager: WorkManagerProvider,
    config: EventConfig2
) : TrashSyncJob {

    companion object
}
