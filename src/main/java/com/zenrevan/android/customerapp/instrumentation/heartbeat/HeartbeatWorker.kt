/*
 * Runs as a background WorkManager job that injects a heartbeat service from the application's
 * component and uploads once, reporting success or failure.
 */
package com.zenrevan.android.customerapp.instrumentation.heartbeat

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zenrevan.android.customerapp.PorterApplication
import heartbeat.HeartbeatService
import javax.inject.Inject

class HeartbeatWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    @Inject
    lateinit var heartbeatService: HeartbeatService

    override suspend fun doWork(): Result {
        return try {
            (applicationContext as PorterApplication).appComponent.inject(this)
            heartbeatService.upload()
            Result.success()
        } catch (e: Exception) {
            // Any exception, including a failed injection, ends the work as failed rather than
            // scheduling a retry.
            Result.failure()
        }
    }
}
