/*
 * Saves analytics events and removes expired ones. Any failure goes to the crash handler and is
 * logged instead of thrown. Each store call starts two separate coroutines on the injected scope.
 * One sets up the expiry timestamp and deletes expired events when due. The other converts and
 * inserts the event, and the two run in no fixed order.
 */
package app.analytics10

import appevent.AppEventDM
import appevent.toAppEvent
import app.ui.res.CrashExceptionHandler as ThrowableHandler
import app.events.MetadataDao
import app.events4.EventStore as EventStoreSource
import app.logger2.logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EventStoreImpl(
    private val eventDataSource: EventStoreSource,
    private val coroutineScope: CoroutineScope,
    private val shouldDeleteEvents: ShouldDeleteEvents,
    private val deleteExpiredEvents: DeleteExpiredEvents,
    private val maybeInitializeExpiryTimestamp: MaybeInitializeExpiryTimestamp,
    private val eventMetadataStore: MetadataDao,
) : EventStore {

    /**
     * Setting up the timestamp first gives a store that has never been flushed a baseline before
     * shouldDeleteEvents is checked.
     */
    private suspend fun handleExpiredEvents() {
        try {
            maybeInitializeExpiryTimestamp()
            if (shouldDeleteEvents()) {
                deleteExpiredEvents()
            }
        } catch (e: Throwable) {
            // Let the shared handler see the failure before it is logged
            ThrowableHandler(e)
            logger(this)
                .error(
                    message = { "Deleting Expired Events: ${e.message}" },
                    tag = "EventStoreImpl",
                )
        }
    }

    private suspend fun insertEvent(eventDM: AppEventDM) {
        try {
            eventDataSource.insertEvent(eventDM.toAppEvent())
        } catch (e: Throwable) {
            ThrowableHandler(e)
            logger(this)
                .error(
                    message = { "Insert Analytics Event: ${e.message}" },
                    tag = "EventStoreImpl",
                )
        }
    }

    override suspend fun delete(eventIds: List<Long>) {
        try {
            eventDataSource.deleteEvents(eventIds)
            // This runs only if the delete did not throw. It passes the list size, so three IDs
            // count as three even if some matched no stored event.
            eventMetadataStore.updateFlushCount(eventIds.size)
        } catch (e: Throwable) {
            ThrowableHandler(e)
            logger(this)
                .error(
                    message = { "Insert Analytics Event: ${e.message}" },
                    tag = "EventStoreImpl",
                )
        }
    }

    override suspend fun store(event: AppEventDM) {
        // store returns as soon as both jobs are launched, without waiting for either. An insert
        // can therefore run before or after expiry deletion.
        coroutineScope.launch {
            handleExpiredEvents()
        }

        coroutineScope.launch {
            insertEvent(event)
        }
    }
}
