package app.util3

import androidx.work.WorkManager
import app.util.supplier.ValueSupplier

/**
 * Resolves the WorkManager only when it is first asked for, so building this does not start
 * WorkManager.
 */
class WorkManagerProviderImpl(private val workManager: ValueSupplier<WorkManager>) : WorkManagerProvider {
    override fun get(): WorkManager = workManager.get()
}
