package app.work2

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

/**
 * Asks each factory in turn and returns the first worker built; null when none knows the class.
 */
class CompositeWorkerFactory(private val workerFactories: Set<WorkerFactory>) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = workerFactories.firstNotNullOfOrNull {
        it.createWorker(appContext, workerClassName, workerParameters)
    }
}
