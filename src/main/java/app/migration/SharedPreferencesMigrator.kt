package app.migration

/**
 * Moves the values kept in the old shared preferences into their current stores; MigrationWorker runs it once.
 */
fun interface SharedPreferencesMigrator {
    suspend operator fun invoke()
}
