// Stand-in for Firebase JobDispatcher's JobService (the library is not served by any registry).
package com.firebase.jobdispatcher

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class JobService : Service() {
    abstract fun onStartJob(job: JobParameters): Boolean

    abstract fun onStopJob(job: JobParameters): Boolean

    open fun jobFinished(job: JobParameters, needsReschedule: Boolean) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
