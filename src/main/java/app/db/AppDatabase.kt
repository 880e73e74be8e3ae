/*
 * Defines the database as a Transacter exposing two query groups; the companion's invoke builds an
 * instance from a SqlDriver through newInstance, and schema is read through the class.
 */
package app.db

import app.events.database.schema
import app.events.database.newInstance
import appevents.AppEventEntityQueries
import appevents.EventMetadataQueries
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

interface AppDatabase : Transacter {
  val eventMetaDataQueries: EventMetadataQueries
  val appEventEntityQueries: AppEventEntityQueries


  companion object {
    inline operator fun invoke(
      driver: SqlDriver
    ) = AppDatabase::class.newInstance(driver)

    val schema
      get() = AppDatabase::class.schema
  }
}
