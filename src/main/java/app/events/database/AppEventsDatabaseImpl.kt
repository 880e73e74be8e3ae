/*
 * Builds the database object that owns the two query implementations, and defines the schema used
 * to create or upgrade the SQLite file. Both query objects receive this instance and the same
 * driver, so each can reach the other's listener lists when it notifies after a write. The schema
 * creates four objects in order: the Locations table, the APP_EVENTS table, the EVENTS_METADATA
 * table, and a trigger that keeps one metadata row up to date on every event insert. The migration
 * steps bring older files up to version 4.
 */
package app.events.database

import app.db.AppDatabase
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

/**
 * Database implementation holding the event query objects and the schema.
 */
class AppEventsDatabaseImpl(
    driver: SqlDriver,
) : TransacterImpl(
        driver = driver,
    ), AppDatabase {
    /**
     * Passes `this` while the object is still being built; the query objects store it and read its
     * properties only later, inside write methods.
     */
    override val appEventEntityQueries: AppEventEntityQueriesImpl = AppEventEntityQueriesImpl(this, driver)

    override val eventMetaDataQueries: EventMetaDataQueriesImpl = EventMetaDataQueriesImpl(this, driver)

    init {
        // The third query object is constructed but not retained.
        EventQueryRegistry(this, driver)
    }

    /**
     * Used by the driver to create a fresh file at the current version, or to run migrate when a
     * stored version is older.
     */
    object AppEventsSchema : SqlDriver.Schema {
        /**
         * Must match the last migration step, which upgrades to version 4; raising it needs a new
         * step in migrate.
         */
        override val version: Int
            get() = 4

        override fun create(driver: SqlDriver) {
            driver.execute(
                identifier = null,
                sql =
                    """
                    CREATE TABLE Locations(
                        id INTEGER PRIMARY KEY AUTOINCREMENT,
                        driverId INTEGER DEFAULT 0 NOT NULL,
                        latitude REAL DEFAULT 0.0 NOT NULL,
                        longitude REAL DEFAULT 0.0 NOT NULL,
                        orderId TEXT,
                        driverTimestamp INTEGER DEFAULT 0 NOT NULL,
                        provider TEXT,
                        elapsedRealTime INTEGER DEFAULT 0 NOT NULL,
                        altitude REAL DEFAULT 0.0 NOT NULL,
                        speed REAL DEFAULT 0.0 NOT NULL,
                        bearing REAL DEFAULT 0.0 NOT NULL,
                        accuracy REAL DEFAULT 0.0 NOT NULL,
                        speedPresent INTEGER DEFAULT 0 NOT NULL,
                        accuracyPresent INTEGER DEFAULT 0 NOT NULL,
                        altitudePresent INTEGER DEFAULT 0 NOT NULL,
                        bearingPresent INTEGER DEFAULT 0 NOT NULL,
                        revision INTEGER DEFAULT 0 NOT NULL,
                        baseTimestamp INTEGER DEFAULT 0 NOT NULL,
                        baseElapsedRealtimeNanos INTEGER DEFAULT 0 NOT NULL,
                        locationTimestamp INTEGER DEFAULT 0 NOT NULL,
                        isLocationMocked INTEGER DEFAULT 0 NOT NULL,
                        isLocationOutsideGeoRegion INTEGER DEFAULT 0 NOT NULL,
                        isDeviceRooted INTEGER DEFAULT 0 NOT NULL,
                        isInBatterySaverMode INTEGER DEFAULT 0 NOT NULL,
                        locationPowerMode TEXT DEFAULT 'Unknown' NOT NULL,
                        deviceId TEXT DEFAULT 'Unknown' NOT NULL,
                        geoRegionId INTEGER DEFAULT 0 NOT NULL,
                        isLastKnownLocation INTEGER DEFAULT 0 NOT NULL,
                        uuid TEXT DEFAULT 'Unknown' NOT NULL
                    )
                    """.trimIndent(),
                parameters = 0,
                binders = null,
            )
            // This must run before the trigger below, because CREATE TRIGGER needs its ON table to
            // exist.
            driver.execute(
                identifier = null,
                sql =
                    """
                    CREATE TABLE APP_EVENTS(
                    id INTEGER PRIMARY KEY AUTOINCREMENT,
                    eventTimeStamp INTEGER DEFAULT 0 NOT NULL,
                    eventType TEXT NOT NULL,
                    eventData TEXT NOT NULL,
                    isAuthEvent INTEGER DEFAULT 0 NOT NULL
                    )
                    """.trimIndent(),
                parameters = 0,
                binders = null,
            )
            // The counter columns allow NULL, which is why getMetadata maps them as Long?. Only
            // the row with id 1 is used.
            driver.execute(
                identifier = null,
                sql =
                    """
                    CREATE TABLE EVENTS_METADATA (
                        id          INTEGER PRIMARY KEY,
                        inserted    INTEGER DEFAULT 0,
                        flushed     INTEGER DEFAULT 0,
                        failed      INTEGER DEFAULT 0,
                        pending     INTEGER DEFAULT 0,
                        trashed     INTEGER DEFAULT 0
                    )
                    """.trimIndent(),
                parameters = 0,
                binders = null,
            )
            // After each event insert, the UPDATE raises inserted and sets pending for row 1. If
            // row 1 does not exist yet, changes() reports zero rows changed, so the INSERT creates
            // it. Example: on the first insert into an empty store, row 1 becomes inserted 1,
            // pending 1. On the second insert, the UPDATE changes one row, so row 1 becomes
            // inserted 2, pending 2, and the INSERT adds nothing.
            driver.execute(
                identifier = null,
                sql =
                    """
                    CREATE TRIGGER update_inserted_metadata
                    AFTER INSERT ON APP_EVENTS
                    BEGIN
                        UPDATE EVENTS_METADATA
                        SET inserted = inserted + 1,
                            pending = (SELECT COUNT(*) FROM APP_EVENTS)
                        WHERE id = 1;

                        INSERT OR IGNORE INTO EVENTS_METADATA (id, inserted, flushed, failed, pending, trashed)
                        SELECT 1, 1, 0, 0, (SELECT COUNT(*) FROM APP_EVENTS), 0
                        WHERE (SELECT changes()) = 0;
                    END
                    """.trimIndent(),
                parameters = 0,
                binders = null,
            )
        }

        /**
         * Each step runs when the range crosses its version, so an upgrade from 1 to 4 runs all
         * three blocks in order, and an upgrade from 3 to 4 runs only the last.
         */
        override fun migrate(
            driver: SqlDriver,
            oldVersion: Int,
            newVersion: Int,
        ) {
            if (oldVersion <= 1 && newVersion > 1) {
                // Existing rows get the default 'Unknown' for the new column.
                driver.execute(null, "ALTER TABLE Locations ADD COLUMN uuid TEXT DEFAULT 'Unknown'", 0)
            }
            if (oldVersion <= 2 && newVersion > 2) {
                // IF EXISTS keeps this step from failing when the trigger was never created.
                driver.execute(null, "DROP TRIGGER IF EXISTS update_flushed_metadata", 0)
            }
            // Uses IF NOT EXISTS throughout, so a file that already has these tables or the
            // trigger is left as it is instead of failing. The definitions repeat those in create.
            if (oldVersion <= 3 && newVersion > 3) {
                driver.execute(
                    identifier = null,
                    sql =
                        """
                        CREATE TABLE IF NOT EXISTS APP_EVENTS (
                          id INTEGER PRIMARY KEY AUTOINCREMENT,
                          eventTimeStamp INTEGER DEFAULT 0 NOT NULL,
                          eventType TEXT NOT NULL,
                          eventData TEXT NOT NULL,
                          isAuthEvent INTEGER DEFAULT 0 NOT NULL
                        )
                        """.trimIndent(),
                    parameters = 0,
                    binders = null,
                )
                driver.execute(
                    identifier = null,
                    sql =
                        """
                        CREATE TABLE IF NOT EXISTS EVENTS_METADATA (
                          id INTEGER PRIMARY KEY,
                          inserted INTEGER DEFAULT 0,
                          flushed INTEGER DEFAULT 0,
                          failed INTEGER DEFAULT 0,
                          pending INTEGER DEFAULT 0,
                          trashed INTEGER DEFAULT 0
                        )
                        """.trimIndent(),
                    parameters = 0,
                    binders = null,
                )
                driver.execute(
                    identifier = null,
                    sql =
                        """
                        CREATE TRIGGER IF NOT EXISTS update_inserted_metadata
                        AFTER INSERT ON APP_EVENTS
                        BEGIN
                            UPDATE EVENTS_METADATA
                            SET inserted = inserted + 1,
                                pending = (SELECT COUNT(*) FROM APP_EVENTS)
                            WHERE id = 1;

                            INSERT OR IGNORE INTO EVENTS_METADATA (id, inserted, flushed, failed, pending, trashed)
                            SELECT 1, 1, 0, 0, (SELECT COUNT(*) FROM APP_EVENTS), 0
                            WHERE (SELECT changes()) = 0;
                        END
                        """.trimIndent(),
                    parameters = 0,
                    binders = null,
                )
            }
        }
    }
}
