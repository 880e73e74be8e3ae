/*
 * Returns the process-wide WorkManager instance for the given Context.
 */
package app.work

import android.content.Context
import androidx.work.WorkManager

class WorkManagerProvider {

    fun providesWorkManager(
        context: Context
    ): WorkManager {
        return WorkManager.getInstance(context)
    }
}
