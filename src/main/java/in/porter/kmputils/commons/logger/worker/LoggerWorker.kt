/*
 * Base coroutine worker that brackets each subclass's doWorkWithTrace with start and end log lines
 * tagged by the concrete class name. Any Exception is passed to the crash handler and becomes
 * Result.failure, so WorkManager does not retry. The end line is logged on both paths.
 */
package `in`.porter.kmputils.commons.logger.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.logging3.Logger2
import app.ui.res.CrashExceptionHandler
import java.io.IOException

abstract class LoggerWorker(
        context: Context,
        params: WorkerParameters
) : CoroutineWorker(context, params) {

        override suspend fun doWork(): Result = doWorkSafely(this)

        private suspend fun doWorkSafely(worker: LoggerWorker): Result {
                val logger = Logger2

                // Uses the runtime class, so lines read, for example, "OnDemandUploadLogFileWorker
                // - doWork start".
                val className = worker.javaClass.simpleName

                return try {
                        logger.log("$className - doWork start")
                        worker.doWorkWithTrace()
                } catch (e: Exception) {
                        CrashExceptionHandler.instance.invoke(e)
                        Result.failure()
                } finally {
                        logger.log("$className - doWork end")
                }
        }

        @Throws(IOException::class)
        abstract suspend fun doWorkWithTrace(): Result
}
