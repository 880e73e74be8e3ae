/*
 * Builds the database and the event-storage objects. A DriverFactory made from a Context creates
 * the driver behind AppDatabase. The event store and the metadata store receive the database
 * through a ValueSupplier rather than as an instance.
 */
package app.di.database

import android.app.Application
import android.content.Context
import app.database.DriverFactory
import app.db.AppDatabase
import app.events.EventMetadataStoreImpl
import app.events.MetadataDao
import app.events4.EventDataSourceFactory
import app.events4.EventStore
import app.events6.EventDbFactory
import app.util.supplier.ValueSupplier

class AppDataModule {

    /**
     * Each call constructs a new AppDatabase; this module keeps no instance.
     */
    fun porterDatabase(dbFactory: DriverFactory) = AppDatabase(dbFactory.createDriver())

    fun porterDbFactory(context: Context) = DriverFactory(context)

    fun eventsDataSource(database: ValueSupplier<AppDatabase>): EventStore =
        EventDataSourceFactory.create(database)

    fun providesEventMetaDataStore(database: ValueSupplier<AppDatabase>): MetadataDao =
        EventMetadataStoreImpl(database)

    /**
     * Passes the application context rather than the Application itself.
     */
    fun provideEventDbFactory(application: Application) =
        EventDbFactory(application.applicationContext)
}
