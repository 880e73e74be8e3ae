/*
 * Runs schema migrations in stages, pausing after chosen versions to run custom code against the
 * database.
 */
package app.migration

// Alternates schema migrations with the callbacks registered inside [oldVersion, newVersion).
fun EventDatabase.AfterVersion.migrateWithCallbacks(
    driver: EventDatabase,
    oldVersion: Int,
    newVersion: Int,
    vararg callbacks: Migration
) {
    val filtered = callbacks.filter { oldVersion <= it.afterVersion && it.afterVersion < newVersion }
    filtered.sortedBy { it.afterVersion }
        .fold(oldVersion) { currentVersion: Int, migration: Migration ->
            this.migrate(driver, currentVersion, migration.afterVersion + 1)
            migration.block(driver)
            migration.afterVersion + 1
        }.also { currentVersion: Int ->
            if (currentVersion < newVersion) {
                this.migrate(driver, currentVersion, newVersion)
            }
        }
}
