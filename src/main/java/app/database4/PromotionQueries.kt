/*
 * Runs SQL against the Promotions table: one mapped read and three writes. Each write executes
 * with its own fixed integer identifier, then calls notifyQueries with the "Promotions" key. A
 * Query returned by selectAllPromotions is registered under that same key, so its listeners are
 * told to re-run after any insert, delete or update made through this class.
 */
package app.database4

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class PromotionQueries(driver: SqlDriver) : TransacterImpl(driver) {

    fun <T : Any> selectAllPromotions(
        mapper: (String, String, Long, Long, Long) -> T,
    ): Query<T> {
        // The query keys tie this result to the notifications sent by the writes; the mapper reads
        // columns 0–4 in SELECT order, and the !! calls throw if a column comes back null.
        return Query(
            identifier = 1_740_665_535,
            queryKeys = arrayOf("Promotions"),
            driver,
            fileName = "Promotions.sq",
            label = "selectAllPromotions",
            query =
                """
                SELECT Promotions.id, Promotions.localFilePath, Promotions.lastAccessEpochMillis, Promotions.impressionCount, Promotions.maxImpressionCount FROM Promotions
                """.trimIndent(),
            mapper = { cursor ->
                mapper(
                    cursor.getString(0)!!,
                    cursor.getString(1)!!,
                    cursor.getLong(2)!!,
                    cursor.getLong(3)!!,
                    cursor.getLong(4)!!,
                )
            }
        )
    }

    fun insertOrReplacePromotion(
        id: String,
        localFilePath: String,
        lastAccessMillis: Long,
        impressionCount: Long,
        maxImpressionCount: Long,
    ) {
        // With INSERT OR REPLACE, a row that breaks a uniqueness rule such as a repeated id is
        // deleted, and the new row is inserted in its place.
        driver.execute(
            334_337_921,
            """
            INSERT OR REPLACE INTO Promotions (
                id, localFilePath, lastAccessEpochMillis, impressionCount, maxImpressionCount
            ) VALUES (?, ?, ?, ?, ?)
            """.trimIndent(),
            5,
            PromotionInsertBinder(id, localFilePath, lastAccessMillis, impressionCount, maxImpressionCount)
        )
        // Notify only after the statement has run, so that re-run queries see the new row.
        notifyQueries(334_337_921) { emit -> emit("Promotions") }
    }

    fun deletePromotionById(id: String) {
        // The lambda runs with the prepared statement as receiver, so bindString fills the single
        // placeholder.
        driver.execute(533_242_068, "DELETE FROM Promotions WHERE id = ?", 1) { bindString(0, id) }
        notifyQueries(533_242_068) { emit -> emit("Promotions") }
    }

    fun updateImpressionCount(
        lastAccessEpochMillis: Long,
        id: String,
    ) {
        // The increment happens inside SQL, so no read-then-write step is needed; a count of 3
        // becomes 4. If no row has the id, nothing changes and no error is raised.
        driver.execute(
            -460_520_537,
            """
            UPDATE Promotions
            SET impressionCount = impressionCount + 1,
                lastAccessEpochMillis = ?
            WHERE id = ?
            """.trimIndent(),
            2
        ) {
            bindLong(0, lastAccessEpochMillis)
            bindString(1, id)
        }
        notifyQueries(-460_520_537) { emit -> emit("Promotions") }
    }
}
