/*
 * Declares the database entry point, which exposes the promotions queries and transactions, and
 * supplies a schema plus a factory that builds an instance from a driver through promotions2
 * helpers.
 */
package app.database4

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import promotions2.schema
import promotions2.newInstance

interface AppDatabase : Transacter {

    val promotionsQueries: PromotionQueries

    companion object {
        val Schema: SqlSchema<QueryResult.Value<Unit>>
            get() = AppDatabase::class.schema

        operator fun invoke(driver: SqlDriver): AppDatabase =
            AppDatabase::class.newInstance(driver)
    }
}
