package promotions2

import app.database2.AfterVersion
import app.database2.Database
import app.database2.SqlOpenHelper
import app.database2.Wrapper
import app.database4.AppDatabase
import app.database4.PromotionQueries
import app.sqlcore.BaseTransacter

internal class PromotionsDatabaseImpl(
    driver: Database,
) : BaseTransacter(driver), AppDatabase {
    internal object PromotionsSchema : SqlOpenHelper<Wrapper.Value<Unit>> {
        override val version: Long
            get() = 1

        override fun create(driver: Database): Wrapper.Value<Unit> {
            // trimMargin removes everything up to each '|', leaving plain SQL; id is the only key.
            driver.execute(null, """CREATE TABLE Promotions (
    |    id TEXT PRIMARY KEY NOT NULL,
    |    localFilePath TEXT NOT NULL,
    |    lastAccessEpochMillis INTEGER NOT NULL,
    |    impressionCount INTEGER NOT NULL,
    |    maxImpressionCount INTEGER NOT NULL
    |)""".trimMargin(), 0)
            return Wrapper.Unit
        }

        /**
         * No statements run for any version pair, so the table stays as create built it.
         */
        override fun migrate(
            driver: Database,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): Wrapper.Value<Unit> = Wrapper.Unit
    }

    /**
     * Built on the same driver passed to the transacter.
     */
    override val promotionsQueries: PromotionQueries =
        PromotionQueries(driver)
}
