/*
 * Stores event metadata counters through database queries, running every read and update on the IO
 * dispatcher so callers can suspend from any thread.
 */
package app.events

import app.coroutines.DispatcherProvider
import app.db.AppDatabase
import appevents.EventMetadataQueries
import app.util.supplier.ValueSupplier
import eventmeta.EventMetaData
import eventmeta.toDM
import kotlinx.coroutines.withContext

internal class EventMetadataStoreImpl(
  val database: ValueSupplier<AppDatabase>,
) : MetadataDao {

  /**
   * Resolved once on first use, and later calls reuse the same queries object.
   */
  private val queries: EventMetadataQueries by lazy { database.get().eventMetaDataQueries }

  override suspend fun getMetadata(): EventMetaData {
    // executeAsOne expects exactly one metadata row and throws otherwise.
    return withContext(DispatcherProvider.ioDispatcher) { queries.getMetadata().executeAsOne().toDM() }
  }

  override suspend fun updateFailedCount(count: Int) {
    // The Int count is widened to Long to match the query parameter.
    withContext(DispatcherProvider.ioDispatcher) { queries.updateFailedCount(count.toLong()) }
  }

  override suspend fun updateFlushCount(count: Int) {
    withContext(DispatcherProvider.ioDispatcher) { queries.updateFlushedCount(count.toLong()) }
  }

  override suspend fun updateTrashedCount(count: Int) {
    withContext(DispatcherProvider.ioDispatcher) { queries.updateTrashedCount(count.toLong()) }
  }
}
