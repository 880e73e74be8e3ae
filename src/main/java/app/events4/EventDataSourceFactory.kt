/*
 * Builds the event store over the supplied database, running its count flow on the IO dispatcher.
 */
package app.events4

import app.coroutines.DispatcherProvider
import app.db.AppDatabase
import app.util.supplier.ValueSupplier

object EventDataSourceFactory {
    fun create(database: ValueSupplier<AppDatabase>): EventStore =
        EventDataSourceImpl(
            database = database,
            dispatcher = DispatcherProvider.ioDispatcher,
        )
}
