package app.db

import app.events.database.getSchema
import app.events.database.newInstance
import com.squareup.sqldelight.db.SqlDriver as EventDatabase
import appevents.AppEventEntityQueries
import appevents.EventMetadataQueries
import xd.FunctionDescriptorFactory

interface AppDatabase : FunctionDescriptorFactory {
  val eventMetaDataQueries: EventMetadataQueries
  val appEventEntityQueries: AppEventEntityQueries


  /**
   * Lets callers write AppDatabase(driver) as if calling a constructor; the instance comes from
   * newInstance on the interface's class.
   */
  companion object {
    inline operator fun invoke(
      driver: EventDatabase
    ) = AppDatabase::class.newInstance(driver)

    /**
     * A getter, not a stored value, so getSchema() runs on every read.
     */
    val schema
      get() = AppDatabase::class.getSchema()
  }
}
