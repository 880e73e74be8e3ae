package app.util3

import androidx.work.WorkManager

/**
 * Hands out the WorkManager that background jobs are enqueued on.
 */
interface WorkManagerProvider {
    fun get(): WorkManager
}
