/*
 * Adapts five promotion values into the binder lambda that SqlDriver.execute expects, so an insert
 * can receive its arguments as a single object.
 */
package app.database4

import app.cash.sqldelight.db.SqlPreparedStatement

// Binds the insert statement's parameters in column order.
class PromotionInsertBinder(
    val promotionId: String,
    val filePath: String,
    val lastAccessMillis: Long,
    val impressionCount: Long,
    val maxImpressionCount: Long,
) : (SqlPreparedStatement) -> Unit {
    /**
     * Indexes 0–4 must match the order of the placeholders in the INSERT column list; the last
     * three are all Long, so a swap would compile and store values in the wrong columns.
     */
    override fun invoke(binder: SqlPreparedStatement) {
        binder.bindString(0, promotionId)
        binder.bindString(1, filePath)
        binder.bindLong(2, lastAccessMillis)
        binder.bindLong(3, impressionCount)
        binder.bindLong(4, maxImpressionCount)
    }
}
