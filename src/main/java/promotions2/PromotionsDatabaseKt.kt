package promotions2

import app.database2.SqlOpenHelper
import app.database2.Database
import app.database2.Wrapper
import app.database4.AppDatabase
import kotlin.reflect.KClass

/**
 * Both the schema and the factory for AppDatabase resolve to the promotions implementation.
 */
internal val KClass<AppDatabase>.schema: SqlOpenHelper<Wrapper.Value<Unit>>
    get() = PromotionsDatabaseImpl.PromotionsSchema

internal fun KClass<AppDatabase>.newInstance(driver: Database): AppDatabase =
    PromotionsDatabaseImpl(driver)
