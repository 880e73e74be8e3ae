/*
 * Links the AppDatabase class to the promotions implementation: schema returns PromotionsSchema,
 * and newInstance builds a PromotionsDatabaseImpl on the given driver.
 */
package promotions2

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.database4.AppDatabase
import kotlin.reflect.KClass

internal val KClass<AppDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
    get() = PromotionsDatabaseImpl.PromotionsSchema

internal fun KClass<AppDatabase>.newInstance(driver: SqlDriver): AppDatabase =
    PromotionsDatabaseImpl(driver)
