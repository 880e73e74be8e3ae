/*
 * Runs the shared-preferences migration as a background worker. It reports success when the
 * migrator returns, and a logged failure when the migrator throws any Exception.
 */
package `in`.porter.kmputils.datamigration.worker

import android.content.Context
import androidx.work.WorkerParameters
import app.logger2.LoggerOwner
import app.migration.SharedPreferencesMigrator
import `in`.porter.kmputils.commons.logger.worker.LoggerWorker

class MigrationWorker(
    context: Context,
    params: WorkerParameters,
    private val migrateSharedPreferences: SharedPreferencesMigrator,
): LoggerWorker(context, params) {
    override suspend fun doWorkWithTrace(): Result =
        try {
            migrateSharedPreferences()
            Result.success()
        } catch (e: Exception) {
            logger.error(e, message = { "Failed to run MigrationWorker" }, tag = "MigrationWorker")
            // WorkManager treats failure as final, so this path does not retry the migration.
            Result.failure()
        }

    companion object : LoggerOwner
}
