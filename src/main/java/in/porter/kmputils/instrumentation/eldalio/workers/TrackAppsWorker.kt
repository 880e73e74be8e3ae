package `in`.porter.kmputils.instrumentation.eldalio.workers

import android.app.Application
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.duration2.Duration2
import app.logger2.logger
import app.sdk.Injector
import app.sdk.SdkFactory
import app.tracking6.EldaLioDataConfig

/**
 * Records the installed applications once, with the settings passed in its input data; the
 * tracking run schedules the next report itself.
 */
class TrackAppsWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val sharedPrefsName = inputData.getString(SHARED_PREFS_NAME)
        val httpPath = inputData.getString(APP_TRACKING_HTTP_PATH)
        if (sharedPrefsName == null || httpPath == null) {
            logger().error(
                message = { "TrackAppsWorker: Missing inputData — sharedPrefsName=$sharedPrefsName, httpPath=$httpPath" },
                tag = "TrackAppsWorker"
            )
            return Result.failure()
        }
        val dataConfig = EldaLioDataConfig(
            sharedPrefsName = sharedPrefsName,
            httpPath = httpPath,
            maxDelayInterval = Duration2.fromMilliseconds(inputData.getLong(MAX_DELAY_INTERVAL_MILLIS, 0L))
        )
        val component = SdkFactory().build(app = applicationContext as Application, dataConfig = dataConfig)
        return try {
            (component as Injector.ComponentImpl).trackApps.invoke()
            Result.success()
        } catch (e: Exception) {
            logger().error(e, message = { "TrackAppsWorker: tracking failed" }, tag = "TrackAppsWorker")
            Result.failure()
        }
    }

    companion object {
        internal const val SHARED_PREFS_NAME = "SHARED_PREFS_NAME"
        internal const val APP_TRACKING_HTTP_PATH = "APP_TRACKING_HTTP_PATH"
        internal const val MAX_DELAY_INTERVAL_MILLIS = "MAX_DELAY_INTERVAL_MILLIS"
    }
}
