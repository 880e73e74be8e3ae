/*
 * Provides a SQLDelight database with one Promotions table and its query object. PromotionsSchema
 * creates the table at version 1 and defines no migration steps. The implementation class hands
 * the same driver to its transaction support and to PromotionQueries.
 */
package promotions2

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.database4.AppDatabase
import app.database4.PromotionQueries

internal class PromotionsDatabaseImpl(
    driver: SqlDriver,
) : TransacterImpl(driver), AppDatabase {
    internal object PromotionsSchema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long
            get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // Each row is keyed by a text id and holds a file path, a last access time in epoch
            // milliseconds, and impressionCount beside maxImpressionCount. All columns are NOT
            // NULL.
            driver.execute(null, """CREATE TABLE Promotions (
    |    id TEXT PRIMARY KEY NOT NULL,
    |    localFilePath TEXT NOT NULL,
    |    lastAccessEpochMillis INTEGER NOT NULL,
    |    impressionCount INTEGER NOT NULL,
    |    maxImpressionCount INTEGER NOT NULL
    |)""".trimMargin(), 0)
            return QueryResult.Unit
        }

        /**
         * Migration does nothing for any version pair and runs none of the callbacks, so raising
         * version without steps here leaves existing tables unchanged.
         */
        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> = QueryResult.Unit
    }

    override val promotionsQueries: PromotionQueries =
        PromotionQueries(driver)
}
