/*
 * Adds extension accessors on the AppDatabase class reference that return the event schema object
 * and wrap a driver in a new AppEventsDatabaseImpl.
 */
package app.events.database

import app.db.AppDatabase
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

/**
 * Schema and factory accessors for [AppDatabase].
 */
val KClass<AppDatabase>.schema: SqlDriver.Schema
    get() = AppEventsDatabaseImpl.AppEventsSchema

fun KClass<AppDatabase>.newInstance(driver: SqlDriver): AppDatabase = AppEventsDatabaseImpl(driver)
