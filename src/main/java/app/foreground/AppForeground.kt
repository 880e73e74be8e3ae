package app.foreground

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context

/**
 * True while this app's process runs at foreground importance, that is while one of its screens is
 * visible to the user.
 */
fun isAppInForeground(context: Context): Boolean {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return activityManager.runningAppProcesses.orEmpty().any {
        it.processName == context.packageName && it.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
}
